/*
 * Keeps app-wide session state in one shared instance reached through getInstance(): a
 * registration flag, login token, phone, user and staff beans, a click value, a banner height and
 * two lists. The instance is created when SingletonHolder is first loaded, which happens on the
 * first getInstance() call, and class initialization guarantees that only one instance is built.
 * Callers read and write fields through getters and setters, and clear() puts every field back to
 * its starting value.
 */
package com.prilavik.threee.newutils;

import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例类 例子用在APP全局变量定义
 * 调用AppInfo.getInstance()
 */

public class AppInfo {

    private boolean register = false;

    public static AppInfo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //静态内部类，持有单例
    private static class SingletonHolder {
        //创建实例
        private static final AppInfo INSTANCE = new AppInfo();
    }

    private String logintoken;


    /**
     * The two lists are final, so they are emptied in place rather than replaced, and references
     * already handed out by getListAdd() or getListColor() stay valid but now see empty lists.
     * click goes back to 1, not 0, to match its initializer.
     */
    public void clear(){
        register = false;
        userInfoBean = null;
        phone = null;
        logintoken=null;
        click=1;
        BannerHeight = 0;
        myBasicDataBeanS = null;
        listColor.clear();
        listAdd.clear();
    }

    public boolean isRegister() {
        return register;
    }


    public void setRegister(boolean register) {
        this.register = register;
    }

    private final List<String> listAdd = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy, so anything a caller adds or removes changes the
     * shared state seen by every other caller.
     */
    public List<String> getListAdd() {
        return listAdd;
    }

    private final List<Integer> listColor = new ArrayList<>();


    /**
     * Like getListAdd(), this exposes the stored list directly, and edits through it persist until
     * clear().
     */
    public List<Integer> getListColor() {
        return listColor;
    }

    private PeopleInfoBean.UserInfoBean userInfoBean;
    public PeopleInfoBean.UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(PeopleInfoBean.UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }


    /**
     * Starts at 1, and clear() restores 1 rather than 0.
     */
    private int click=1;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }


    private int BannerHeight=0;
    public int getBannerHeight() {
        return BannerHeight;
    }

    public void setBannerHeight(int BannerHeight) {
        this.BannerHeight = BannerHeight;
    }

    private MyBasicDataBean.StaffBeanBean myBasicDataBeanS;

    public MyBasicDataBean.StaffBeanBean getMyBasicDataBeanS() {
        return myBasicDataBeanS;
    }

    public void setMyBasicDataBeanS(MyBasicDataBean.StaffBeanBean myBasicDataBeanS) {
        this.myBasicDataBeanS = myBasicDataBeanS;
    }
}
