package callback;

import com.ralsatra.waimai.model.WebLocationBean;

/**
 * Told by the web page fragment when the page posts a location.
 */
public interface WebFragmentListener {
    void postLocation(WebLocationBean bean);
}
