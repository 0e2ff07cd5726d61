package app.coroutine;

// Name of the decompiled code for kotlin.Unit; see app.coroutine.KotlinAliases.
public final class Units {
    private Units() {
    }

    public static final class UnitType {
        public static final UnitType INSTANCE = new UnitType();
        public static final UnitType instance = INSTANCE;

        private UnitType() {
        }
    }
}
