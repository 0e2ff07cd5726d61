package callbacks;

/** chart.AdManager's name for callback.LoadCallback (an "API" ad load answer). */
public interface AdLoadCallback extends callback.LoadCallback {
}
