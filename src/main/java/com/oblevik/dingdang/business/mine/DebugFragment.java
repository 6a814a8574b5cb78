package com.oblevik.dingdang.business.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.DebugToolBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.framworkproxy.net.NetHelper;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import java.util.List;

/**
 * 开发调试：切换服务器地址，拉取班级测试接口
 */
public class DebugFragment extends BaseFragment {
    // 第一次打开时的地址，即启动页设置的正式地址
    private static String release;
    private DebugToolBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.debug_tool, container, false);
        if (release == null) release = NetHelper.BASE_URL;
        binding.baseUrl.setText(NetHelper.BASE_URL);
        binding.ser.setOnCheckedChangeListener((group, id) -> binding.toUrl.setText(getUrl(id)));
        binding.radio1.setChecked(true);
        binding.switchEnvironment.setOnClickListener(v -> {
            NetHelper.BASE_URL = binding.toUrl.getText().toString();
            binding.baseUrl.setText(NetHelper.BASE_URL);
            T.showShort("已切换，已创建的接口仍用原地址");
        });
        binding.getClasss.setOnClickListener(v -> ClasssApi.getMyClasss(new CallBack<BaseRes<List<ClasssBo>>>() {
            @Override
            public void onSuccess(BaseRes<List<ClasssBo>> res) {
                T.showShort("班级数：" + (res.getData() == null ? 0 : res.getData().size()));
            }

            @Override
            public void onFail(String message, Throwable t) {
                T.showShort(message);
            }
        }));
        return binding.getRoot();
    }

    private String getUrl(int id) {
        if (id == R.id.radio2) return "http://localhost:8888/xiaoboshi_app/app/v1/";
        if (id == R.id.radio3) return System.getProperty("dingdang.base.url", release);
        return release;
    }
}
