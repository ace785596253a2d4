/*
 * Names the kinds of target a query holds, including the not-set case.
 */
package unnamed;

public enum QueryTargetType {
    QUERY,
    DOCUMENTS,
    PIPELINE_QUERY,
    TARGETTYPE_NOT_SET;
}
