package app.units;

// Name of the decompiled code for kotlin.Unit; see app.coroutine.KotlinAliases.
public final class UnitType {
    public static final UnitType INSTANCE = new UnitType();
    public static final UnitType instance = INSTANCE;

    private UnitType() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
