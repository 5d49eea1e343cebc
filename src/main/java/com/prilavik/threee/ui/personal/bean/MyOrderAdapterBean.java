/*
 * Pairs one MyOrderBean with an int view type, an int status and a checked flag. All four can be
 * replaced through setters after construction.
 */
package com.prilavik.threee.ui.personal.bean;

import com.prilavik.threee.newbean.myOrder.MyOrderBean;

public class MyOrderAdapterBean {


	private int type;
	private int status;
	private boolean isCheck;
	private MyOrderBean myOrderBean;

	/**
	 * Leaves status at 0 and isCheck false, the Java defaults for those fields.
	 */
	public MyOrderAdapterBean(int type, MyOrderBean myOrderBean) {
		this.type = type;
		this.myOrderBean = myOrderBean;
	}

	public MyOrderAdapterBean(int type, int status, boolean isCheck, MyOrderBean myOrderBean) {
		this.type = type;
		this.status = status;
		this.isCheck = isCheck;
		this.myOrderBean = myOrderBean;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public MyOrderBean getMyOrderBean() {
		return myOrderBean;
	}

	public void setMyOrderBean(MyOrderBean myOrderBean) {
		this.myOrderBean = myOrderBean;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}
}
