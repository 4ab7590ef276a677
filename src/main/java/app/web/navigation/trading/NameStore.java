package app.web.navigation.trading;

import androidx.lifecycle.LiveData;

/**
 * Current name, both read directly and observed through LiveData.
 */
public interface NameStore {
    String getName();

    LiveData<String> getNameLiveData();

    void setName(String name);

    /** Selects a name (the options page's first active option): the same as setName. */
    default void selectOption(String name) {
        setName(name);
    }
}
