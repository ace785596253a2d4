/* Stand-in (compile only): Play services' BaseGmsClient under the name the app uses, as TypedHolder reports a status to it; no job runs it. */
package com.google.android.gms.common.internal;

public class a {
    public Object x;
    public Callbacks o;

    public void g(Object accessor, Object scopes) {
        throw new UnsupportedOperationException();
    }

    public static class Callbacks {
        public Object listener;
    }
}
