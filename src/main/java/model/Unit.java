package model;

// The app's own small enum (not kotlin.Unit): its one constant's id is the default page/lead state of the screens that read it.
public enum Unit {
    ids(0);

    public final int id;

    Unit(int id) {
        this.id = id;
    }
}
