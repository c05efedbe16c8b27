package y3;

import java.util.List;

/** A name (field 2) and a String list (field 1), built by ParcelCreator id 25. */
public final class NamedList {
    public final String name;
    public final List<String> texts;

    public NamedList(String name, List<String> texts) {
        this.name = name;
        this.texts = texts;
    }
}
