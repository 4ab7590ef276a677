package app.web.navigation.trading;

import androidx.lifecycle.LiveData;

/**
 * Current name, both read directly and observed through LiveData.
 */
public interface NameStore {
    String getName();

    LiveData<String> getNameLiveData();

    void setName(String name);
}
