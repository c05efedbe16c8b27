package x0;

import java.util.ArrayList;

/** The eight fields that ParcelCreator id 20 fills, in its read order. */
public final class DataMapBundle {
    public ArrayList<String> keys;
    public ArrayList<String> values;
    public ParcelableDataItem[] items;
    public int number;
    public String label;
    public ArrayList<String> labels;
    public ArrayList<ParcelableDataSet> dataSets;
    public ArrayList<DataMapItem> mapItems;
}
