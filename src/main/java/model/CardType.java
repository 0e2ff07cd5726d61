package model;

/** Which of the three tip sets a StatsFragment card comes from (id = the random pick that selects it). */
public enum CardType {
    PRIMARY(0),
    SECONDARY(1),
    TERTIARY(2);

    public final int id;

    CardType(int id) {
        this.id = id;
    }
}
