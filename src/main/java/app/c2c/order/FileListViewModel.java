/*
 * View model that holds the repository and scheduler pair for a file list screen. It also holds a
 * MutableLiveData that carries a Resource wrapping a list of strings for observers.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.repository.C2CRepository;
import app.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileListViewModel extends ViewModelDisposables {
    public final C2CRepository repository;
    public final SchedulerPair appSchedulers;
    /**
     * The live data starts with no value, so observers receive nothing until one is set.
     */
    public final MutableLiveData<Resource<List<String>>> fileList = new MutableLiveData<>();

    public FileListViewModel(C2CRepository c2cRepository, SchedulerPair appSchedulers) {
        // Null arguments are rejected before any field is assigned.
        if (c2cRepository == null) {
            Intrinsics.checkParameterIsNotNull(c2cRepository, "c2cRepository");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkParameterIsNotNull(appSchedulers, "appSchedulers");
            throw null;
        }
        this.repository = c2cRepository;
        this.appSchedulers = appSchedulers;
    }
}
