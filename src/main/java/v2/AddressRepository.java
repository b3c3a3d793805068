package v2;

import com.ralsatra.common.model.AddressBean;
import com.ralsatra.waimai.litepal.Address;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * Keeps the user's delivery addresses in the local database, so a location can be matched to a
 * saved address without asking the server.
 */
public class AddressRepository {

    public static List<Address> queryByUid(String uid) {
        return DataSupport.where("uid = ?", uid).find(Address.class);
    }

    /**
     * Replaces the stored addresses of each user in the list with the list's entries.
     */
    public static void saveAll(List<AddressBean> items) {
        if (items == null) return;
        java.util.Set<String> cleared = new java.util.HashSet<>();
        for (AddressBean bean : items) {
            if (bean == null || bean.uid == null) continue;
            if (cleared.add(bean.uid)) {
                DataSupport.deleteAll(Address.class, "uid = ?", bean.uid);
            }
            Address address = new Address();
            address.uid = bean.uid;
            address.addr_id = bean.addr_id;
            address.addr = bean.addr;
            address.lat = bean.lat;
            address.lng = bean.lng;
            address.save();
        }
    }
}
