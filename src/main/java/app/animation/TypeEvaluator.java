package app.animation;

/**
 * FloatKeyframeSet casts the result to Number, so evaluators used there must return a Number.
 */
public interface TypeEvaluator<T> {

    /**
     * Computes the value at the given fraction between the start and end values.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     * @return The value for the given <code>fraction</code>.
     */
    public abstract Object evaluate(float fraction, Float startValue, Float endValue);

}
