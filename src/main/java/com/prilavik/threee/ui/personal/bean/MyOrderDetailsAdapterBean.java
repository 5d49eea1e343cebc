/*
 * Wraps one order-detail entry as an int type and an int statu, plus at most two of four order
 * beans. Each constructor picks which beans it sets, and the rest stay null until a setter fills
 * them. Each getter and setter reads or replaces one field on its own.
 */
package com.prilavik.threee.ui.personal.bean;

import com.prilavik.threee.newbean.myOrder.SOrderBean;
import com.prilavik.threee.newbean.myOrder.SOrderBean.OrderDetailBeanX;
import com.prilavik.threee.newbean.myOrder.SOrderBean.SubOrderListBean;
import com.prilavik.threee.newbean.myOrder.SOrderBean.SubOrderListBean.OrderDetailBean;

public class MyOrderDetailsAdapterBean {

	private int type;
	private int statu;
	private SOrderBean sOrderBean;

	private SubOrderListBean subOrderListBean;

	private OrderDetailBeanX orderDetailBeanX;

	private OrderDetailBean SuborderDetailBean;

	/**
	 * Sets only sOrderBean; subOrderListBean, orderDetailBeanX and SuborderDetailBean stay null.
	 */
	public MyOrderDetailsAdapterBean(int type, int statu, SOrderBean sOrderBean) {
		this.type = type;
		this.statu = statu;
		this.sOrderBean = sOrderBean;
	}

	/**
	 * Sets only orderDetailBeanX; the other three beans stay null.
	 */
	public MyOrderDetailsAdapterBean(int type, int statu, OrderDetailBeanX orderDetailBeanX) {
		this.type = type;
		this.statu = statu;
		this.orderDetailBeanX = orderDetailBeanX;
	}

	/**
	 * Sets only SuborderDetailBean, an OrderDetailBean nested in SubOrderListBean; the other three
	 * beans stay null.
	 */
	public MyOrderDetailsAdapterBean(int type, int statu, OrderDetailBean SuborderDetailBean) {
		this.type = type;
		this.statu = statu;
		this.SuborderDetailBean = SuborderDetailBean;
	}

	/**
	 * Sets both the SOrderBean and a SubOrderListBean; the two detail beans stay null.
	 */
	public MyOrderDetailsAdapterBean(int type, int statu, SOrderBean sOrderBean, SubOrderListBean subOrderListBean) {
		this.type = type;
		this.statu = statu;
		this.sOrderBean = sOrderBean;
		this.subOrderListBean = subOrderListBean;
	}

	public SubOrderListBean getSubOrderListBean() {
		return subOrderListBean;
	}

	public void setSubOrderListBean(SubOrderListBean subOrderListBean) {
		this.subOrderListBean = subOrderListBean;
	}

	public OrderDetailBean getSuborderDetailBean() {
		return SuborderDetailBean;
	}

	public void setSuborderDetailBean(OrderDetailBean suborderDetailBean) {
		SuborderDetailBean = suborderDetailBean;
	}

	public SOrderBean getsOrderBean() {
		return sOrderBean;
	}

	public void setsOrderBean(SOrderBean sOrderBean) {
		this.sOrderBean = sOrderBean;
	}

	public OrderDetailBeanX getOrderDetailBeanX() {
		return orderDetailBeanX;
	}

	public void setOrderDetailBeanX(OrderDetailBeanX orderDetailBeanX) {
		this.orderDetailBeanX = orderDetailBeanX;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatu() {
		return statu;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}
}
