/*
 * Holds the cart as a list of CartBean, sends requests through ShopModel, and gets the replies
 * back as the ShopInteface.View callbacks implemented here. Each reply updates the list and the
 * running total, then posts to LiveData that ShopTestFragment observes. A single action runs in
 * steps. First a method such as onAdd, onMinus or delete stores the step size, direction and row
 * index in fields. Next setIntent sends the request. Finally the matching callback applies those
 * stored values. The location field records which request a token refresh should repeat.
 */
package com.prilavik.threee.ui.shop.testmvvp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.TokenOverdue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ShopViewModel extends ViewModel implements ShopInteface.View {
    /**
     * Network layer; every request passes this object so the matching callback below gets the
     * reply.
     */
    public final ShopModel shopM = new ShopModel();

    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> address = new MutableLiveData<>();
    public final MutableLiveData<String> AllMoney = new MutableLiveData<>();//合计
    public final MutableLiveData<Boolean> isAllChecked = new MutableLiveData<>();//全选
    public MutableLiveData<AddressBean.AddressListBean> addressListBeana = new MutableLiveData<>();
    /**
     * Carries the list plus the row to refresh, or -1 for a full refresh.
     */
    public final MutableLiveData<AdapterFreshBean> BooleanList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> freshs = new MutableLiveData<>();

    public final MutableLiveData<List<RetailPreteBean>> retailList = new MutableLiveData<>();
    public final MutableLiveData<ShowBean> show = new MutableLiveData<>();

    private final List<CartBean> cartList = new ArrayList<>();
    /**
     * Rebuilt by getIds from the checked rows and read again by getIda when the order screen
     * opens.
     */
    private final List<String> delId = new ArrayList<>();
    /**
     * Pending quantity change: nub is the step, type is 1 for add and 2 for minus, index is the
     * target row. Callbacks read them after the server replies.
     */
    private int nub = 0;
    private int type = 0;
    private int index;
    /**
     * Request to repeat after a token refresh: 1 list, 2 delete, 3 quantity.
     */
    private int location = 0;
    /**
     * Running sum of count × price over checked rows; getMoeny rebuilds it, the other methods
     * adjust it in steps.
     */
    private double money = 0;

    @Override
    public void setShow(String point, String toastNub) {
        // Every message also ends the pull-to-refresh animation, so a failed load does not leave
        // the spinner running.
        freshs.setValue(false);
        show.setValue(new ShowBean(point, toastNub));
    }

    @Override
    public void getAllToken(AllTokenBean tokenBean) {
        // The new token is stored with today's date under the current phone, then the last
        // recorded request is sent again.
        SqlCommanOperate.getInstance().updateTwo("token", tokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // Requests 3 and 6 do not set location, so after one of them a token refresh repeats
        // whichever of list, delete or quantity was recorded before.
        switch (location) {
            case 1:
                setIntent(1);
                break;
            case 2:
                setIntent(4);
                break;
            case 3:
                setIntent(5);
                break;

        }

    }

    @Override
    public void getRequireNub(String msg) {
        // The server has accepted the change, so the stored step is applied now. For example, a
        // count of 10 with nub 2 and type 1 becomes 12.
        CartBean cartBean = cartList.get(index);
        if (type == 1) {
            setNum(index, cartBean.getOtNum() + nub);
        } else {
            setNum(index, cartBean.getOtNum() - nub);
        }
        BooleanList.setValue(new AdapterFreshBean(true, cartList, index));
        // The total changes only if the row is checked: with price 2.5 and nub 2 it rises by 5.0
        // on add or falls by 5.0 on minus.
        if (cartBean.isCheck()) {
            if (type == 1) {
                money += (nub * cartBean.getOtPrice());
            } else {
                money -= (nub * cartBean.getOtPrice());
            }
            String moneyText = "￥" + MoneyUtil.MoneyFormat(money);//合计
            AllMoney.setValue(moneyText);
        }
    }

    @Override
    public void getRequireDel(String msg) {
        // The row's full amount leaves the total before the row is removed, while the stored index
        // still points at it.
        CartBean bean = cartList.get(index);
        if (bean.isCheck()) {
            money -= bean.getOtNum() * bean.getOtPrice();
            String moneyText = "￥" + MoneyUtil.MoneyFormat(money);//合计
            AllMoney.setValue(moneyText);
        }
        // Rows after the removed one shift up, so the adapter gets a full refresh (-1) rather than
        // a single row.
        cartList.remove(index);
        BooleanList.setValue(new AdapterFreshBean(true, cartList, -1));
    }

    @Override
    public void getRequireQuire(List<RetailPreteBean> list) {
        retailList.setValue(list);
    }

    @Override
    public void getRetailList(List<CartBean> list) {
        // The list is replaced in place rather than reassigned, since the same instance is passed
        // to the adapter through AdapterFreshBean.
        if (cartList.size() > 0) {
            cartList.clear();
        }
        cartList.addAll(list);
        BooleanList.setValue(new AdapterFreshBean(true, cartList, -1));
        freshs.setValue(false);
        // After a reload the total is recomputed from the check flags the new beans carry.
        getMoeny();
    }

    @Override
    public void getAddress(AddressBean addressBean) {
        List<AddressBean.AddressListBean> addressListBeans = addressBean.getAddressList();
        for (int i = 0; i < addressListBeans.size(); i++) {
            AddressBean.AddressListBean addressListBean = addressListBeans.get(i);
            // Only the first address with isdefault 1 is published; if none matches, nothing is
            // posted and the name and address texts stay as they were.
            if (addressListBean.getIsdefault() == 1) {
                addressListBeana.setValue(addressListBean);
                setAddress(addressListBean);
                return;
            }
        }
    }

    //1获取列表，2更新token，3获取默认地址，4删除，5修改数量，6结算
    public void setIntent(int location) {
        // Codes: 1 list, 2 refresh token, 3 default address, 4 delete row at index, 5 change
        // quantity at index, 6 settle the checked rows.
        switch (location) {
            case 1://获取列表
                this.location = 1;
                shopM.setRetailList(this, TokenOverdue.getList("02_002_001_08"));
                break;
            case 2://更新全局token
                // The TreeMap keeps keys sorted, and the sign is computed over the two keys before
                // the sign itself is added.
                TreeMap<String, String> treeMap = new TreeMap<>();
                treeMap.put("telephone", AppInfo.getInstance().getPhone());
                treeMap.put("enterpriseId", MyApplication.enterpriseId);
                treeMap.put("sign", Strings.createSign(treeMap));
                shopM.setAllToken(this, GsonUtils.toJson(treeMap));
                break;
            case 3:
                Map<String, String> mapAddRess = new HashMap<>();
                mapAddRess.put("storeId", "" + AppInfo.getInstance().getUserInfoBean().getStoreId());
                mapAddRess.put("companyId", "" + AppInfo.getInstance().getUserInfoBean().getCompanyId());
                // The sign covers storeId and companyId only, since it is computed before it is
                // put in the map.
                mapAddRess.put("sign", Strings.createSign(mapAddRess));
                shopM.setAddress(this, GsonUtils.toJson(mapAddRess));
                break;
            case 4:
                this.location = 2;
                List<String> ids = new ArrayList<>();
                // Deletes one row, chosen by the index that delete() or onMinus stored.
                ids.add("" + cartList.get(index).getOrderPurchaseId());
                shopM.setRequireDel(this, GsonUtils.toJson(ids), TokenOverdue.getList("02_002_001_05"));
                break;
            case 5:
                //type  加=1,减=2
                this.location = 3;
                CartBean cartBean = cartList.get(index);
                String type1;
                // The server flag is "1" for add and "0" for minus, taken from the stored type.
                if (type == 1) {
                    type1 = "1";
                } else {
                    type1 = "0";
                }
                shopM.setRequireNub(this, "" + cartBean.getCommodityId(), "" + location, "0", "0", type1, null,
                        TokenOverdue.getList("02_002_001_07"));
                break;
            // getIds rebuilds delId here, which the fragment's retailList observer reads through
            // getIda.
            case 6:
                shopM.setRequireQuire(this, GsonUtils.toJson(getIds()),
                        TokenOverdue.getList("02_002_002_23"));

                break;

        }

    }

    //判断全选
    public void Jc() {
        int checkedCount = 0;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).isCheck()) {
                checkedCount++;
            }
        }
        // The flag is false only when fewer rows are checked than exist; an empty cart gives 0 <
        // 0, so it counts as all checked.
        if (checkedCount < cartList.size()) {
            //没有全选
            isAllChecked.setValue(false);
        } else {
            isAllChecked.setValue(true);
        }

    }

    //全选
    public void allChange(Boolean allChange) {
        // Only the check flags are changed here; the caller must call getMoeny to bring the total
        // up to date.
        for (int i = 0; i < cartList.size(); i++) {
            if (allChange) {
                if (!cartList.get(i).isCheck()) {
                    cartList.get(i).setCheck(true);
                }
            } else {
                if (cartList.get(i).isCheck()) {
                    cartList.get(i).setCheck(false);
                }
            }

        }
        System.out.println("数据----" + GsonUtils.toJson(cartList));
        BooleanList.setValue(new AdapterFreshBean(true, cartList, -1));
    }

    public List<String> getIds() {
        // The same list instance is returned each time, so later calls overwrite what an earlier
        // caller holds.
        delId.clear();
        for (int i = 0; i < cartList.size(); i++) {
            CartBean cartBean = cartList.get(i);
            if (cartBean.isCheck()) {
                delId.add("" + cartBean.getOrderPurchaseId());
            }
        }
        System.out.println("数据---" + GsonUtils.toJson(delId));
        return delId;
    }

    public String getIda() {
        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas and no trailing comma: ["12","15"] gives "12,15"; an empty
        // list gives an empty string.
        for (int i = 0; i < delId.size(); i++) {
            if (i != delId.size() - 1) {
                builder.append(delId.get(i));
                builder.append(",");
            } else {
                builder.append(delId.get(i));
            }
        }
        System.out.println("数据---" + builder);
        return builder.toString();
    }

    public void setAddress(AddressBean.AddressListBean list) {
        String name2 = "收货人：" + list.getUsername() + "   " + list.getTelephone();//姓名
        name.setValue(name2);
        String address2 = "收货地址：" + list.getProvince() + "   " + list.getCity() + "   " + list.getArea() + "   " + list.getAddress();//地址
        address.setValue(address2);

    }

    public void getMoeny() {
        // Recomputed from zero, which discards any drift in the running total.
        money = 0;
        for (int i = 0; i < cartList.size(); i++) {
            CartBean cartBean = cartList.get(i);
            if (cartBean.isCheck()) {
                money += (cartBean.getOtNum() * cartBean.getOtPrice());
            }
        }
        String moneyText = "￥" + MoneyUtil.MoneyFormat(money);//合计
        AllMoney.setValue(moneyText);
    }

    public void setNum(int i, int nub) {
        cartList.get(i).setOtNum(nub);
    }

    public int getNum(int i) {
        return cartList.get(i).getOtNum();
    }

    public void isAllChecked(boolean isLook) {
        isAllChecked.setValue(isLook);
    }

    public void delete(int position) {
        // Only stores the row; the fragment then calls setIntent(4) to send the delete.
        index = position;
    }

    //减
    public void onMinus(int position) {
        //先判断大于0,
        if (getNum(position) > 0) {
            CartBean cartBean = cartList.get(position);
            if (cartBean.getOtNum() > 0) {
                int num = 0;
                int nuber = cartBean.getOtNum();
                // MOQ strings are parsed as doubles and cut to int, so "10.0" becomes 10.
                int commodityMoq = (int) Double.parseDouble(cartBean.getCommodityMoq());
                int commoditySecondMoq = (int) Double.parseDouble(cartBean.getCommoditySecondMoq());
                int commodityOtAddStep = cartBean.getCommodityOtAddStep().intValue();
                // With no second MOQ, the count steps down by the add step while it stays above
                // the MOQ (or above the step when the MOQ is 0). Otherwise num stays 0.
                if (commoditySecondMoq == 0) {
                    if (commodityMoq != 0 && nuber > commodityMoq) {
                        num = commodityOtAddStep;
                    } else if (commodityMoq == 0 && nuber > commodityOtAddStep) {
                        num = commodityOtAddStep;
                    }
                } else {
                    // With a second MOQ, a count of exactly MOQ + second MOQ drops by the second
                    // MOQ: MOQ 10, second 5, count 15 gives a step of 5, leaving 10.
                    if (nuber == commodityMoq + commoditySecondMoq) {
                        num = commoditySecondMoq;
                    } else if (commodityMoq != 0 && nuber > commodityMoq) {
                        num = commodityOtAddStep;
                    } else if (commodityMoq == 0 && nuber > commodityOtAddStep) {
                        num = commodityOtAddStep;
                    }
                }
                nub = num;
                index = position;
                // A step of 0 means the count cannot go lower, for example count 10 with MOQ 10,
                // so the row is deleted instead of being decreased.
                if (nub == 0) {
                    setIntent(4);
                } else {
                    type = 2;
                    setIntent(5);
                }
            } else {
                setShow("1", "购买数需要大于0");
            }
        }
    }

    //加
    public void onAdd(int position) {
        CartBean cartBean = cartList.get(position);
        int num = 0;
        boolean isAdd = false;
        int nuber = cartBean.getOtNum();
        int commodityMoq = (int) Double.parseDouble(cartBean.getCommodityMoq());
        int commoditySecondMoq = (int) Double.parseDouble(cartBean.getCommoditySecondMoq());
        int commodityOtAddStep = cartBean.getCommodityOtAddStep().intValue();
        double commodityStoreNum = cartBean.getCommodityStoreNum().doubleValue();
        // An add is allowed only if the new count fits within commodityStoreNum; otherwise a
        // stock-shortage message is posted.
        if (commoditySecondMoq == 0) {
            if (nuber + commodityOtAddStep <= commodityStoreNum) {
                isAdd = true;
                num = commodityOtAddStep;
            }
        } else {
            // At exactly the MOQ, the second MOQ is added: MOQ 10, second 5, stock 20, count 10
            // gives 15. Other counts add the normal step.
            if (nuber == commodityMoq && commodityMoq + commoditySecondMoq <= commodityStoreNum) {
                num = commoditySecondMoq;
                isAdd = true;
            } else if (nuber + commodityOtAddStep <= commodityStoreNum) {
                num = commodityOtAddStep;
                isAdd = true;
            }
        }
        // As with a minus, the local count changes only in getRequireNub after the server replies.
        if (isAdd) {
            nub = num;
            index = position;
            type = 1;
            setIntent(5);
        } else {
            setShow("1", "库存不足");
        }
    }

    //选择
    public void onCheck(int position) {
        CartBean cartBean = cartList.get(position);
        if (cartBean.isCheck()) {
            cartList.get(position).setCheck(false);
            // The total moves by this row's count × price: count 3 at 2.0 takes 6.0 off when the
            // row is unchecked and adds 6.0 when it is checked.
            money -= cartBean.getOtNum() * cartBean.getOtPrice();
        } else {
            cartList.get(position).setCheck(true);
            money += (cartBean.getOtNum() * cartBean.getOtPrice());
        }
        BooleanList.setValue(new AdapterFreshBean(true, cartList, position));
        String moneyText = "￥" + MoneyUtil.MoneyFormat(money);//合计
        AllMoney.setValue(moneyText);
        // Re-evaluates select-all so the header icon follows single-row toggles.
        Jc();
    }
}
