/* Stand-in for FirebaseOptions: the project the apps talk to. */
package com.google.firebase;

public final class FirebaseOptions {
    private final String projectId;

    FirebaseOptions(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
