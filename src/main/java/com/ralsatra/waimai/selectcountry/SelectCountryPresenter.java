/*
 * Loads the country list over the network and hands it to the attached view. loadCountries
 * delegates to fetchCountries, which fetches the endpoint URL, maps the body through a Gson-based
 * parser into a BaseResponse wrapper, runs the request on the IO scheduler and delivers results on
 * the Android main thread. Data from a successful reply reaches showCountries. A stream error
 * calls showCountries with null, so the view must treat null as the failure case.
 */
package com.ralsatra.waimai.selectcountry;

import android.util.Log;

import com.ralsatra.core.utils.http.ApiEndpoints;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.model.SelectCountryCityBean;

import java.util.List;

import mvp.BasePresenter;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SelectCountryPresenter extends BasePresenter<SelectCountryContract.View>
        implements SelectCountryContract.Presenter {
    private final String TAG = "SelectCountryPresenter";

    public SelectCountryPresenter(SelectCountryContract.View view) {
        super(view);
    }


    private void fetchCountries() {

        String url = ApiEndpoints.getCountryDataUrl();
        HttpUtils.getFlowable(url, null)
                .map(new com.ralsatra.waimai.utils.GsonResponseParser<BaseResponse<List<SelectCountryCityBean>>>() {

                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<List<SelectCountryCityBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<SelectCountryCityBean>> listBaseResponse) {
                        Log.d(TAG, "onNext: "+listBaseResponse);
                        // The view may be detached by the time the reply arrives, so each callback
                        // checks getView before using it.
                        if (getView() != null) {
                            // A reply without data is only logged, and the view gets no call at
                            // all, unlike the error path.
                            if (listBaseResponse != null && listBaseResponse.data != null) {
                                getView().showCountries(listBaseResponse.data);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "success ful");
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (getView() != null) {
                            getView().showCountries(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription s) {

                        // Requests unbounded demand. A Reactive Streams subscriber that never
                        // calls request receives no onNext, so nothing would reach the view.
                        s.request(Long.MAX_VALUE);
                    }
                });
    }



    @Override
    public void loadCountries() {
        fetchCountries();
    }
}
