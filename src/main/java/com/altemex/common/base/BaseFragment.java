/*
 * Gives fragments the IBase helpers: toasts, starting screens by class with optional extras, a
 * loading dialog and HTTP calls. Every helper that builds an Intent or shows the dialog uses
 * context, so these helpers work only after onAttach. Each HTTP helper fetches a request object
 * from HttpFactory and passes the caller's callback and request code through unchanged. The
 * fragment keeps no request state of its own.
 */
package com.altemex.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.LoadDialog;

import java.util.List;
import java.util.Map;

/**
 * Base of the app's fragments, with the same IBase helpers as BaseActivity. context is the host
 * activity, set when the fragment is attached.
 */
public class BaseFragment extends Fragment implements IBase {

    /**
     * Null before onAttach.
     */
    protected Activity context;

    private LoadDialog mLoadDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects the host to be an Activity; any other Context throws ClassCastException
        // here.
        this.context = (Activity) context;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not stay on screen after the
        // fragment that showed it is gone.
        stopLoad();
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        CommonUtil.Toast(context, msg);
    }

    @Override
    public void startActivity(Class<?> clazz) {
        // This goes through Fragment.startActivity(Intent), so the launch is made on behalf of
        // this fragment.
        startActivity(new Intent(context, clazz));
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    @Override
    public void startActivityForResult(Class<?> clazz, int req) {
        startActivityForResult(new Intent(context, clazz), req);
    }

    @Override
    public void startActivityForResult(Class<?> clazz, Bundle bundle, int req) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Same route as the two-argument form; a null bundle simply adds no extras.
        startActivityForResult(intent, req);
    }

    /**
     * Shows the loading dialog over the host activity; the request code is not used for the
     * display.
     */
    @Override
    public void startLoad(int requestCode) {
        // The dialog is shown on the host activity, so nothing is shown before attach or while the
        // host is finishing.
        if (context == null || context.isFinishing()) {
            return;
        }
        // One dialog per fragment, created on first use and then reused.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(context);
        }
        // Repeated calls do not stack dialogs; a dialog that is already showing is left as it is.
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    @Override
    public void stopLoad() {
        // Does nothing when no dialog was ever created or it is already hidden, which lets
        // onDestroy call it without checks.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void httpGetRequest(String url, Map<String, Object> params, HttpCallback callback, int req) {
        // A fresh request object comes from HttpFactory.createHttpRequest on each call.
        HttpFactory.createHttpRequest().getRequest(url, params, callback, req);
    }

    @Override
    public void httpPostRequest(String url, Map<String, Object> params, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().postRequest(url, params, callback, req);
    }

    @Override
    public void httpPostRequest(String url, List<Integer> useIds, HttpCallback callback, int req) {
        // This overload passes a list of ids in place of a parameter map.
        HttpFactory.createHttpRequest().postRequest(url, useIds, callback, req);
    }

    /**
     * Takes any map (some callers build a Map of strings); it is sent as the JSON body.
     */
    @Override
    public void httpPutRequest(String url, Map params, HttpCallback callback, int req) {
        HttpFactory.createHttpRequest().putRequest(url, params, callback, req);
    }

    @Override
    public void httpDeleteRequest(String url, Map<String, Object> params, List<Integer> ids, HttpCallback callback, int req) {
        // The map and the id list are handed on together in one call.
        HttpFactory.createHttpRequest().deleteRequest(url, params, ids, callback, req);
    }
}
