package random;

// Name of the decompiled code for kotlin.random.Random (its Default companion); see app.coroutine.KotlinAliases.
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource(kotlin.random.Random.Default);

    public final kotlin.random.Random random;

    public RandomSource(kotlin.random.Random random) {
        this.random = random;
    }
}
