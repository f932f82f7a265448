package report;

import components.ComponentProvider;

/** Key of the report module in the module map. */
public final class ReportModuleKey extends ComponentProvider<reportapi.ReportModule> {
    public static final ReportModuleKey instance = new ReportModuleKey();
}
