// Stand-in for com.github.tbruyelle:rxpermissions 0.12 (no registry serves it): the headless
// fragment that asks for permissions and hands the answers back.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final PublishSubject<Map<String, Boolean>> results = PublishSubject.create();

    Observable<Map<String, Boolean>> request(String[] permissions) {
        return results.take(1).doOnSubscribe(d -> requestPermissions(permissions, REQUEST_CODE));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        Map<String, Boolean> map = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            map.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        results.onNext(map);
    }
}
