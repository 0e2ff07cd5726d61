package chart;

public final class AdManagerFactory extends jvmsupport.LambdaBase implements functions.NoArgFunction {
    public static final AdManagerFactory INSTANCE = new AdManagerFactory();

    public AdManagerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdManager();
    }
}
