package Lang;

// Name of the decompiled code for kotlin.Unit; see app.coroutine.KotlinAliases.
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
