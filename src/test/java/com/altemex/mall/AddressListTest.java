package com.altemex.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.activity.AddressListActivity;
import com.altemex.mall.adapter.AddressAdapter;
import com.altemex.mall.entity.AddressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address list's rows (AddressAdapter on the BaseQuickAdapter stand-in): each row shows the
 * recipient, the region names and street, the default mark only for defaultFlag 1, and a tap on a
 * row reaches the screen's listener with its position, which in pick mode returns that address.
 */
@RunWith(MallTestRunner.class)
public class AddressListTest {

    @Test
    public void rowsShowAddressesAndTapInPickModeReturnsThatAddress() {
        Intent intent = new Intent().putExtra("type", 1);
        ActivityController<AddressListActivity> controller =
                Robolectric.buildActivity(AddressListActivity.class, intent).setup();
        AddressListActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_view);
        AddressAdapter adapter = (AddressAdapter) list.getAdapter();
        List<AddressEntity.DataBean.ContentBean> data = new ArrayList<>();
        data.add(address("Lin Wei", "13800138000", "110000", "110100", "110105", "1 Park Road", 0));
        data.add(address("Zhou Min", "13900139000", "310000", "310100", "310101", "8 River Lane", 1));
        adapter.setNewData(data);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Lin Wei", text(first, R.id.tv_name));
        assertEquals("13800138000", text(first, R.id.tv_phone));
        assertEquals("北京市北京市朝阳区1 Park Road", text(first, R.id.tv_address));
        assertTrue(text(second, R.id.tv_address).endsWith("8 River Lane"));
        assertEquals(View.GONE, first.findViewById(R.id.tv_tips).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_tips).getVisibility());

        second.findViewById(R.id.ll_item).performClick();
        assertEquals(10010, shadowOf(screen).getResultCode());
        assertSame(data.get(1), shadowOf(screen).getResultIntent().getSerializableExtra("object"));
        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    private static AddressEntity.DataBean.ContentBean address(String name, String mobile, String province,
            String city, String area, String street, int defaultFlag) {
        AddressEntity.DataBean.ContentBean bean = new AddressEntity.DataBean.ContentBean();
        bean.setRecipientName(name);
        bean.setRecipientMobile(mobile);
        bean.setProvinceId(province);
        bean.setCityId(city);
        bean.setAreaId(area);
        bean.setAddress(street);
        bean.setDefaultFlag(defaultFlag);
        return bean;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
