/*
 * About screen: it requests its content with the stored uid and token through
 * GuanYuWoMenPresenter, once in initView and again with a new presenter on every onResume. On
 * status "1", each returned entry puts its name into the title TextView and its content, passed
 * through ChangeStringUtil.delHTMLTag, into the WebView. Each entry overwrites the previous one,
 * so the last entry stays on screen. Any other status or a failure only shows a toast.
 */
package com.jalvatia.procurement.activity.wode;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.wode.GuanYuWoMen;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.GuanYuWoMenPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.util.List;

public class GuanYuWoMenActivity extends WDActivity {
    @BindView(R.id.mine_about)
    TextView gy;
    @BindView(R.id.rong)
    WebView rong;

    private GuanYuWoMenPresenter guanYuWoMenPresenter;
    private String menu_name;
    private String  menu_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guan_yu_wo_men;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        guanYuWoMenPresenter = new GuanYuWoMenPresenter(new GYWM());
        guanYuWoMenPresenter.request(SPUtils.getInstance().getInt("uid"),
                SPUtils.getInstance().getString("token"));

    }

    @OnClick(R.id.about_back_imageView)
    public void onViewClicked() {
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new presenter and callback are created on each resume, so returning to the screen
        // fetches the content again.
        guanYuWoMenPresenter = new GuanYuWoMenPresenter(new GYWM());
        guanYuWoMenPresenter.request(SPUtils.getInstance().getInt("uid"),
                SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void destoryData() {

    }


    private class GYWM implements ICoreInfe<Data<List<GuanYuWoMen>>> {
        @Override
        public void success(Data<List<GuanYuWoMen>> listData) {


            if (listData.getStatus().equals("1")) {
                List<GuanYuWoMen> data = listData.getData();
                // Each pass overwrites the title and the page, so with several entries only the
                // last one remains visible.
                for (int i = 0; i < data.size(); i++) {
                    ChangeStringUtil chang = new ChangeStringUtil();
                    menu_content = data.get(i).getMenu_content();
                    menu_name = data.get(i).getMenu_name();
                    gy.setText(menu_name);

                    // Loaded as text/html in UTF-8 with no base URL or history URL, after
                    // delHTMLTag has processed the content.
                    rong.loadDataWithBaseURL(null, chang.delHTMLTag(menu_content), "text/html", "utf-8", null);
                }
            }else {
                // The server message is shown and the current title and page are left unchanged.
                ToastUtils.showShort(listData.getMsg());
            }


        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
