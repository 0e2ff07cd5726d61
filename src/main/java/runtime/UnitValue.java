package runtime;

// Name of the decompiled code for kotlin.Unit; see app.coroutine.KotlinAliases.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
