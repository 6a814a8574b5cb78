/*
 * Paged school picker built on ListFragment. Each load fetches one page of schools through
 * SchoolApi, and tapping a row returns that SchoolBo under the "bo" extra with RESULT_OK before
 * finishing. Alongside the list it starts an AMap location client that reports every 2 seconds and
 * writes the current province and city into the address view. The client is destroyed with the
 * fragment.
 */
package com.oblevik.dingdang.business.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.school.bo.SchoolBo;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;
import com.ralvotro.libviews.RecycleViewDivider;

import org.jetbrains.annotations.NotNull;

public class SchoolChoiceFragment extends ListFragment<SchoolBo> implements AMapLocationListener,OnItemClickListener<SchoolBo>{

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before initLBS so the first location callback has a view to write into.
        adrress =  view.findViewById(R.id.address);
        getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        initLBS();
    }

    private void reqSchoolList(boolean isRefresh, int page){
        if(isRefresh){
            // A refresh restarts the counter at 1; the request then takes its page number from
            // getPage().
            setPage(1);
        }
        showProgressDialog();
        SchoolApi.getSchoolList(getPage(),getSize(), new CallBack<BaseRes<BaseListRes<SchoolBo>>>() {
            @Override
            public void onSuccess(BaseRes<BaseListRes<SchoolBo>> res) {
                dismissDialog();
                // The page's records go to ListFragment together with isRefresh; the dialog is
                // dismissed first on both outcomes.
                loadDataFinish(isRefresh,res.getData().getRecords());
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                dismissDialog();
                T.showShort(message);
                // Shows the server message, then lets ListFragment handle the failed load.
                loadDataFailed();
            }
        });
    }

    /**
     * ListFragment's load hook; both refresh and next-page loads go through reqSchoolList.
     */
    @Override
    protected void doLoadData(boolean isRefresh, int page) {
        reqSchoolList(isRefresh,page);
    }

    /**
      * 定位相关
      */
    private TextView adrress;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private void initLBS(){
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // High-accuracy mode with a 2000 ms interval keeps fixes coming, so the address text is
        // rewritten every 2 s while the client runs.
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 is a successful fix; any other code is only logged, and the
            // address text keeps its last value.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                adrress.setText(amapLocation.getProvince()+"，"+amapLocation.getCity());
            } else {
                //定位失败
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    @NotNull
    public RecyclerViewAdapter<SchoolBo> createAdapter() {
        RecyclerViewAdapter<SchoolBo> adapter = new RecyclerViewAdapter<>(getContext(), R.layout.item_school_choice);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(@NotNull View itemView, SchoolBo bo, int position) {
        Intent intent = new Intent();
        // putExtra with an object only compiles for Parcelable or Serializable types, so SchoolBo
        // is one of them.
        intent.putExtra("bo",bo);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the client is created only in onViewCreated.
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_choice;
    }
}
