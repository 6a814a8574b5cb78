/*
 * Lets the user pick parents, grouped by class, to receive a message, and returns the picks to the
 * caller. Members of every class in HomePageActivity.classsBoList are fetched with
 * ClasssApi.getMember and shown in an expandable list. Tapping a parent toggles that one person,
 * tapping a group row toggles the whole class, and the select-all row covers every shown group. A
 * nickname search narrows the list. Picks live in selectClasssList, one UploadMsgClasssListReqBo
 * per class; to find an entry, the code builds a fresh one with the class id and name and uses
 * contains and indexOf. The title's right button finalises each entry and returns the list as
 * "content" with RESULT_OK.
 */
package com.oblevik.dingdang.business.msg;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.bo.SimpleClasssBo;
import com.oblevik.dingdang.business.msg.bo.SimpleParentBo;
import com.oblevik.dingdang.business.msg.upload.UploadMsgClasssListReqBo;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.ItemSelectParentsChildBinding;
import com.oblevik.dingdang.databinding.ItemSelectParentsGroupBinding;
import com.oblevik.dingdang.databinding.SelectParentsBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectParentsFragment extends BaseFragment {

    private SelectParentsBinding binding;

    /**
     * Groups shown by the adapter. Filled by reqTask, and rebuilt by searching to hold only
     * matching parents.
     */
    private List<SimpleClasssBo> list = new ArrayList<>();

    /**
     * One entry per class that has any picked parent. userIds and userNames hold string ids and
     * nicknames.
     */
    private List<UploadMsgClasssListReqBo> selectClasssList = new ArrayList<>();

    /**
     * Stays empty until the first non-empty query, then keeps the full list so the list can be
     * refiltered or restored. It is never cleared afterwards.
     */
    private List<SimpleClasssBo> searchTempList = new ArrayList<>();

    private ElvAdapter elvAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //软键盘始终隐藏
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        binding = DataBindingUtil.inflate(inflater, R.layout.select_parents, container, false);
        // Confirm: every entry is finalised before returning. An empty selection only shows a
        // toast and the screen stays open.
        binding.titleView.setRightOnClickListener(v -> {
            if (selectClasssList.size() > 0) {
                for (UploadMsgClasssListReqBo bo : selectClasssList) {
                    bo.setNum(bo.getUserIds().size());
                    // isAll compares the picked count with the class's full parent count, e.g. 30
                    // of 30 is all but 28 of 30 is not. A whole class is then sent with empty
                    // userIds.
                    bo.setAll(bo.getNum() == parentsIn(bo.getClassId()));
                    if (bo.isAll()) {
                        bo.getUserIds().clear();
                    } else {
                        // A partial class also gets its ids as a list string, e.g. "[12, 15]", and
                        // its names as the same kind of string with the brackets removed, e.g. "x,
                        // y".
                        bo.setUserIdsStr(bo.getUserIds().toString());
                        bo.setUserNamesStr(bo.getUserNames().toString().replace("[", "").replace("]", ""));
                    }
                }

                Intent intent = new Intent();
                // selectClasssList was created as an ArrayList, so this cast holds at runtime.
                intent.putParcelableArrayListExtra("content", (ArrayList<? extends Parcelable>) selectClasssList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                T.showShort("请至少选择一个班级");
            }
        });

        elvAdapter = new ElvAdapter();
        binding.elv.setAdapter(elvAdapter);
        // Toggles one parent. If the class has an entry, the id is removed when present, or added
        // when absent, and the nickname follows it when non-null; an entry whose last id is
        // removed is dropped. If the class has no entry, a new one is created holding just this
        // parent.
        binding.elv.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            UploadMsgClasssListReqBo bo = new UploadMsgClasssListReqBo();
            bo.setClassId(list.get(groupPosition).getClassId());
            bo.setClassName(list.get(groupPosition).getClassName());
            if (selectClasssList.contains(bo)) {
                if (selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().contains(
                        list.get(groupPosition).getUserVoList().get(childPosition).getUserId() + "")
                ) {

                    selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().remove(
                            list.get(groupPosition).getUserVoList().get(childPosition).getUserId() + ""
                    );

                    if (list.get(groupPosition).getUserVoList().get(childPosition).getNickname() != null) {
                        selectClasssList.get(selectClasssList.indexOf(bo)).getUserNames().remove(
                                list.get(groupPosition).getUserVoList().get(childPosition).getNickname() + ""
                        );
                    }

                    if (selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().size() == 0) {
                        selectClasssList.remove(bo);
                    }

                } else {
                    selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().add(
                            list.get(groupPosition).getUserVoList().get(childPosition).getUserId() + ""
                    );

                    if (list.get(groupPosition).getUserVoList().get(childPosition).getNickname() != null) {
                        selectClasssList.get(selectClasssList.indexOf(bo)).getUserNames().add(
                                list.get(groupPosition).getUserVoList().get(childPosition).getNickname() + ""
                        );
                    }
                }
            } else {

                bo.getUserIds().add(
                        list.get(groupPosition).getUserVoList().get(childPosition).getUserId() + ""
                );

                if (list.get(groupPosition).getUserVoList().get(childPosition).getNickname() != null) {
                    bo.getUserNames().add(
                            list.get(groupPosition).getUserVoList().get(childPosition).getNickname() + ""
                    );
                }
                selectClasssList.add(bo);
            }
            elvAdapter.notifyDataSetChanged();
            // Returning false leaves the click unconsumed, so the list's default child-click
            // handling still runs.
            return false;
        });

        reqTask();

        binding.search.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is recomputed on every keystroke, reading the whole trimmed text
                // again rather than the change.
                searching();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.all.name.setText("全选");
        // The ck state is the toggle. Unselecting clears every class. Selecting adds the parents of
        // each group currently shown to its class entry, so during a search only the matching
        // parents are added.
        binding.all.getRoot().setOnClickListener(v -> {
            if (binding.all.ck.isSelected()) {
                selectClasssList.clear();
                binding.all.ck.setSelected(false);
                elvAdapter.notifyDataSetChanged();
            } else {
                for (SimpleClasssBo bo : list) {
                    UploadMsgClasssListReqBo uploadMsgClasssListReqBo = new UploadMsgClasssListReqBo();
                    uploadMsgClasssListReqBo.setClassId(bo.getClassId());
                    uploadMsgClasssListReqBo.setClassName(bo.getClassName());
                    // A class already in the selection keeps its entry and the parents picked in it.
                    if (selectClasssList.contains(uploadMsgClasssListReqBo))
                        uploadMsgClasssListReqBo = selectClasssList.get(selectClasssList.indexOf(uploadMsgClasssListReqBo));
                    uploadMsgClasssListReqBo.setAll(true);

                    List<String> userIds = new ArrayList<>(uploadMsgClasssListReqBo.getUserIds());
                    for (SimpleParentBo simpleParentBo : bo.getUserVoList()) {
                        if (!userIds.contains(simpleParentBo.getUserId() + ""))
                            userIds.add(simpleParentBo.getUserId() + "");
                    }

                    List<String> usernames = new ArrayList<>(uploadMsgClasssListReqBo.getUserNames());
                    for (SimpleParentBo simpleParentBo : bo.getUserVoList()) {
                        // Empty or null nicknames are skipped, so userNames can be shorter than
                        // userIds. Parents already picked have their names in the list.
                        if(simpleParentBo.getNickname() != null && simpleParentBo.getNickname().length() > 0
                                && !uploadMsgClasssListReqBo.getUserIds().contains(simpleParentBo.getUserId() + "")){
                            usernames.add(simpleParentBo.getNickname() + "");
                        }
                    }

                    uploadMsgClasssListReqBo.setUserIds(userIds);
                    uploadMsgClasssListReqBo.setUserNames(usernames);
                    // Removing then re-adding moves an existing entry to the end instead of
                    // storing it twice, and appends new ones.
                    selectClasssList.remove(uploadMsgClasssListReqBo);
                    selectClasssList.add(uploadMsgClasssListReqBo);
                }
                binding.all.ck.setSelected(true);
                elvAdapter.notifyDataSetChanged();
            }

        });

        return binding.getRoot();
    }

    /** The parent count of a class in the full list, whatever a search shows. */
    private int parentsIn(int classId) {
        for (SimpleClasssBo bo : searchTempList.isEmpty() ? list : searchTempList) {
            if (bo.getClassId() == classId) return bo.getUserVoList().size();
        }
        // -1 never equals a list size, so a class missing from both lists is never marked isAll at
        // confirm.
        return -1;
    }

    private void searching() {
        // The query is trimmed, so a query of only spaces counts as empty. An empty query before
        // any search keeps the list as it is.
        String searchStr = binding.search.searchEt.getText().toString().trim();
        if (searchStr.length() == 0) {
            // Once a snapshot exists, clearing the query restores the full list from it.
            if (searchTempList.size() == 0) return;
            list.clear();
            list.addAll(searchTempList);
            elvAdapter.notifyDataSetChanged();
        } else {
            // The snapshot is taken only once, so later queries always filter the complete list
            // and never an earlier result.
            if (searchTempList.size() == 0) {
                searchTempList.addAll(list);
            }
            list.clear();
            for (SimpleClasssBo bo : searchTempList) {
                List<SimpleParentBo> simpleParentBos = new ArrayList<>();
                for (SimpleParentBo parentBo : bo.getUserVoList()) {
                    // Matching is a case-sensitive substring test on the nickname. Parents with no
                    // nickname never match.
                    if (parentBo.getNickname() != null && parentBo.getNickname().contains(searchStr)) {
                        simpleParentBos.add(parentBo);
                    }
                }
                // Classes with no match are left out. A matching class becomes a new group holding
                // only its matches, so a class of 30 with 3 matches shows as 3 parents.
                if (simpleParentBos.size() > 0) {
                    SimpleClasssBo matchedBo = new SimpleClasssBo();
                    matchedBo.setClassId(bo.getClassId());
                    matchedBo.setClassName(bo.getClassName());
                    matchedBo.setUserVoList(simpleParentBos);
                    list.add(matchedBo);
                }
            }
            elvAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Renders list as class groups with parent children, and reads selectClasssList to decide each
     * checkbox. Group and child ids are the class and user ids, reported as stable. Each call
     * inflates a new row binding.
     */
    class ElvAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return list.get(groupPosition).getUserVoList().size();
        }

        @Override
        public SimpleClasssBo getGroup(int groupPosition) {
            return list.get(groupPosition);
        }

        @Override
        public SimpleParentBo getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).getUserVoList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return list.get(groupPosition).getClassId();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return list.get(groupPosition).getUserVoList().get(childPosition).getUserId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ItemSelectParentsGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_select_parents_group, null, false);

            binding.name.setText(list.get(groupPosition).getClassName());
            binding.num.setText(list.get(groupPosition).getUserVoList().size() + "人");
            // Lookup key for this class's entry in selectClasssList. The row's click listener also
            // captures it and may store it.
            UploadMsgClasssListReqBo bo = new UploadMsgClasssListReqBo();
            bo.setClassId(list.get(groupPosition).getClassId());
            bo.setClassName(list.get(groupPosition).getClassName());
            if (selectClasssList.contains(bo)) {
                // A class shows as fully checked when its selected id count equals the number of
                // parents displayed. For example, 30 of 30 sets isAll. Drawing the row writes
                // isAll back into the entry; at confirm it is set again against the whole class,
                // which decides whether userIds is cleared.
                if (
                        selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().size()
                                ==
                                list.get(groupPosition).getUserVoList().size()
                ) {
                    binding.ck.setSelected(true);
                    selectClasssList.get(selectClasssList.indexOf(bo)).setAll(true);
                } else {
                    binding.ck.setSelected(false);
                    if(selectClasssList.contains(bo)){
                        selectClasssList.get(selectClasssList.indexOf(bo)).setAll(false);
                    }
                }
            } else {
                binding.ck.setSelected(false);
            }

            if (isExpanded) {
                binding.indicator.setImageResource(R.drawable.svg_arrow_down);
            } else {
                binding.indicator.setImageResource(R.drawable.svg_arrow_right);
            }

            // Tapping the group row removes the class entry outright, even when only some parents
            // are picked. Otherwise it adds an entry with every displayed parent's id and each
            // non-empty nickname, marked isAll.
            binding.getRoot().setOnClickListener(v -> {

                if (selectClasssList.contains(bo)) {
                    selectClasssList.remove(bo);
                } else {
                    List<String> userIds = new ArrayList<>();
                    for (SimpleParentBo simpleParentBo : list.get(groupPosition).getUserVoList()) {
                        userIds.add(simpleParentBo.getUserId() + "");
                    }

                    List<String> usernames = new ArrayList<>();
                    for (SimpleParentBo simpleParentBo : list.get(groupPosition).getUserVoList()) {
                        if(simpleParentBo.getNickname() != null && simpleParentBo.getNickname().length() > 0){
                            usernames.add(simpleParentBo.getNickname() + "");
                        }
                    }


                    bo.setUserIds(userIds);
                    bo.setUserNames(usernames);
                    bo.setAll(true);
                    selectClasssList.add(bo);
                }

                notifyDataSetChanged();

            });

            // The arrow handles expand and collapse, because a tap on the row itself changes the
            // selection.
            binding.indicator.setOnClickListener(v -> {
                if (SelectParentsFragment.this.binding.elv.isGroupExpanded(groupPosition)) {
                    SelectParentsFragment.this.binding.elv.collapseGroup(groupPosition);
                } else {
                    SelectParentsFragment.this.binding.elv.expandGroup(groupPosition);
                }

            });

            return binding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ItemSelectParentsChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_select_parents_child, null, false);

            binding.name.setText(list.get(groupPosition).getUserVoList().get(childPosition).getNickname());
            ImageHelper.displayHeadImageWithPrefix(binding.head, list.get(groupPosition).getUserVoList().get(childPosition).getAvatar());

            UploadMsgClasssListReqBo bo = new UploadMsgClasssListReqBo();
            bo.setClassId(list.get(groupPosition).getClassId());
            bo.setClassName(list.get(groupPosition).getClassName());
            if (selectClasssList.contains(bo)) {
                // A child shows as checked when its class entry has no ids, the form a full class
                // takes after confirm, or when the entry contains its id.
                if (selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().size() == 0
                        ||
                        selectClasssList.get(selectClasssList.indexOf(bo)).getUserIds().contains(
                        list.get(groupPosition).getUserVoList().get(childPosition).getUserId() + ""
                )
                ) {
                    binding.ck.setSelected(true);
                } else {
                    binding.ck.setSelected(false);
                }
            } else {
                binding.ck.setSelected(false);
            }
            return binding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    private void reqTask() {

        showProgressDialog();

        // The set drops repeated class ids before the request.
        Set<Integer> ids = new HashSet<>();
        for (ClasssBo bo : HomePageActivity.classsBoList) {
            ids.add(bo.getClassId());
        }

        ClasssApi.getMember(ids, new CallBack<BaseRes<List<SimpleClasssBo>>>() {
            @Override
            public void onSuccess(BaseRes<List<SimpleClasssBo>> content) {
                dismissDialog();
                // Only the list is replaced. Existing picks in selectClasssList are kept.
                list.clear();
                list.addAll(content.getData());
                elvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg, Throwable t) {
                // On failure the dialog closes, the message is toasted and the list keeps whatever
                // it held.
                dismissDialog();
                T.showShort(msg);
            }
        });

    }

}
