/*
 * Enum of analytics parameter keys; each constant carries its string name, returned by getName.
 */
package ir.talneto.adabiat.adabiathashtom.base;

public enum AnalyticsParams {

    PARAM_ACTIVITY_NAME("PARAM_ACTIVITY_NAME");
    private String name;

    AnalyticsParams(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
