/*
 * Abstract layer over binding.BmiBinding, which shares its simple name and so is written fully
 * qualified. It adds no members, and its constructor forwards the add button, bar and pie charts,
 * empty view, two lists, info and more images, and record layout in the same order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class BmiBinding extends binding.BmiBinding {
    public BmiBinding(Object _bindingComponent, View _root, AppCompatButton addButton, BarChart barChart, AppCompatTextView emptyView, RecyclerView gridList, RecyclerView horizontalList, AppCompatImageView infoButton, AppCompatImageView moreImage, PieChart pieChart, LinearLayout recordLayout) {
        super(_bindingComponent, _root, addButton, barChart, emptyView, gridList, horizontalList, infoButton, moreImage, pieChart, recordLayout);
    }
}
