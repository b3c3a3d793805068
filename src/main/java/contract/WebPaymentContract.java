package contract;

import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.WebPaymentJson;
import com.ralsatra.core.utils.http.BaseResponse;

import io.reactivex.Flowable;

/**
 * Paying from a web page: the page's view, the presenter that starts a payment, and the source
 * of the pay order.
 */
public interface WebPaymentContract {

    interface PaymentView {
        void onPayFinished(String rebackUrl);

        void showError(String message);
    }

    interface PaymentPresenterContract {
        void startPayment(WebPaymentJson json);

        void onDestroy();
    }

    interface PayOrderDataSource {
        Flowable<BaseResponse<Data_WaiMai_PayOrder>> fetchPayOrder(String url, String json);
    }
}
