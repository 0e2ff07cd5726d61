package app.root;

import app.di.AppComponents;

// The data hub (app.di.AppComponents) under the static name RecordChartViewModel and the record continuations reach it by:
// instance.getClass() / database.get() give the one hub.
public final class AppComponentsBase {
    public static final AppComponents.Companion instance = AppComponents.Companion;
    public static final AppComponents.Companion database = AppComponents.Companion;

    private AppComponentsBase() {
    }
}
