// Stand-in for MPAndroidChart's Legend (not served by any registry): the stand-in charts draw no legend; it keeps its settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
