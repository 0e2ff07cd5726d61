package common;

// Name of the decompiled code for kotlin.Unit (as core.UnitType).
public final class UnitType {
    public static final UnitType INSTANCE = new UnitType();

    private UnitType() {
    }
}
