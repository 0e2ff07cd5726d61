package cups;

// The cup sizes offered on the water screen; CUSTOM asks for a volume
public enum CupSize {
    ML_100(100),
    ML_200(200),
    ML_300(300),
    ML_400(400),
    ML_500(500),
    CUSTOM(0);

    public final int volume;

    CupSize(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }

    public String getLabel() {
        return this == CUSTOM ? app.core.AppContext.getString(com.taldaren.heartratepro.manage.R.string.water_cup_custom) : volumeLabel(volume);
    }

    public static String volumeLabel(int volume) {
        return app.core.AppContext.getString(com.taldaren.heartratepro.manage.R.string.water_cup_volume, volume);
    }
}
