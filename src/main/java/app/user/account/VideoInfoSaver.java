/*
 * Saves uploaded video references for UploadVideoCheckViewModel: given a FileUploadResult, it
 * sends the first two file paths and the type to the user service's saveVideoInfo and reports
 * progress in resultLive. The response is mapped to Unit and run on the view model's schedulers; a
 * PendingResult is posted before subscribing, and once the subscription exists a cancel action is
 * attached and the subscription is registered with the view model.
 */
package app.user.account;

import app.util.ViewUtils;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapperG;
import io.bithumb.android.model.remote.FileBean;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class VideoInfoSaver extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final UploadVideoCheckViewModel viewModel;
    public final int type;

    public VideoInfoSaver(UploadVideoCheckViewModel viewModel, int i) {
        super(1);
        this.viewModel = viewModel;
        this.type = i;
    }

    @Override
    public Unit invoke(FileUploadResult uploadResult) {
        if (uploadResult == null) {
            Intrinsics.checkNotNullParameter(uploadResult, "it");
            throw null;
        }

        String path = null;
        String path2 = null;

        List<FileBean> listOfFile = uploadResult.fileBeans;
        // Only the first two beans are read and any further ones are ignored. Example: paths a, b,
        // c give video1=a and video2=b; a single bean gives only video1.
        for (int i = 0; i < listOfFile.size(); i++) {
            if (i == 0) {
                path = (listOfFile.get(0)).getPath();
            } else if (i == 1) {
                path2 = (listOfFile.get(1)).getPath();
            }
        }

        final AccountRepository DataSource = viewModel.userDataSource;
        int typeValue = type;
        Objects.requireNonNull(DataSource);

        HashMap<String, String> map = new HashMap<>();
        // A null path leaves its key out of the map rather than sending a null value.
        if (path != null) {
            String previous = map.put("video1", path);
        }
        if (path2 != null) {
            String previous = map.put("video2", path2);
        }

        // type is the int given at construction, sent as its decimal string; for example 2 becomes
        // "2".
        map.put("type", String.valueOf(typeValue));

         Observable o = DataSource.userService.saveVideoInfo(map);

         Observable o1 = o.map(UnitResultMapperG.INSTANCE);
         Intrinsics.checkNotNullExpressionValue(o1, "userService.saveVideoInfo(hashMapOf).map {}");

         Observable o2 = BigDecimalUtils.applySchedulers(o1, viewModel.appSchedulers);

         LiveDataResult liveDataResult = viewModel.resultLive;

         // Pending is published first; CancelAction3 can only be attached after subscribe returns
         // the Disposable.
         PendingResult attached = new PendingResult<>(null);
         ViewUtils.updateValue(liveDataResult, attached);
         Disposable disposable = o2.subscribe(new ValueForwarder2(liveDataResult), new ErrorForwarder2(liveDataResult), Functions.EMPTY_ACTION);
         attached.cancelAction = new CancelAction3(disposable, liveDataResult);

        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The subscription is registered with the view model; the callback itself keeps no
        // reference to it.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
