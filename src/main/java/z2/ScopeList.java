package z2;

import java.util.List;

/** An int and a ScopeEntry list (fields 1, 2), built by ParcelCreator id 28. */
public final class ScopeList {
    public final int value1;
    public final List<ScopeEntry> scopeEntries;

    public ScopeList(int value1, List<ScopeEntry> scopeEntries) {
        this.value1 = value1;
        this.scopeEntries = scopeEntries;
    }
}
