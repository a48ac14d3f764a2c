/*
 * Describes rows for lists whose entries come in three kinds. Each QualifiedItems pairs a label, a
 * drawable resource id and a type tag, and getItemType passes that tag to the MultiItemEntity
 * contract. The static factories build fixed row sets, and each call returns a new ArrayList that
 * the caller owns and may change.
 */
package com.brivitra.benefit.bean;

import com.design.library.entity.MultiItemEntity;
import com.brivitra.benefit.R;

import java.util.ArrayList;
import java.util.List;

public class QualifiedItems implements MultiItemEntity {
	/**
	 * Type tags returned by getItemType; the factories below use only these three values.
	 */
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	public static final int TYPE_3 = 3;

	public String name;
	public int icon;
	public int type;

	/**
	 * Icon is a drawable resource id; the factories pass 0 where a row has no drawable.
	 */
	public QualifiedItems(String name, int icon, int type) {
		this.name = name;
		this.icon = icon;
		this.type = type;
	}

	@Override
	public int getItemType() {
		return type;
	}

	public static List<QualifiedItems> getQualifiedlist(){
		List<QualifiedItems> testItems = new ArrayList<>();
		testItems.add(new QualifiedItems("级别变动",R.drawable._benefit_icon_approve,TYPE_1));
		testItems.add(new QualifiedItems("我的级别变动", 0,TYPE_2));
		testItems.add(new QualifiedItems("我的下级级别变动",0,TYPE_2));
		testItems.add(new QualifiedItems("我的上级变动",0,TYPE_2));
		return testItems;
	}

	/**
	 * Builds nine rows, all with icon 0 and none of type TYPE_1, mixing TYPE_3 and TYPE_2.
	 */
	public static List<QualifiedItems> getAboutMelist(){
		List<QualifiedItems> testItems = new ArrayList<>();
		testItems.add(new QualifiedItems("退单",0,TYPE_3));
		testItems.add(new QualifiedItems("赞我的人", 0,TYPE_2));
		testItems.add(new QualifiedItems("我赞的人",0,TYPE_3));
		testItems.add(new QualifiedItems("我收到的打赏",0,TYPE_2));
		testItems.add(new QualifiedItems("我的打赏",0,TYPE_3));
		testItems.add(new QualifiedItems("收到的红包",0,TYPE_2));
		testItems.add(new QualifiedItems("发出的红包",0,TYPE_3));
		testItems.add(new QualifiedItems("收到的优惠券",0,TYPE_2));
		testItems.add(new QualifiedItems("发出的优惠券",0,TYPE_2));
		return testItems;
	}

	public static List<QualifiedItems> getSubstitutePayDetail(){
		List<QualifiedItems> testItems = new ArrayList<>();
		testItems.add(new QualifiedItems("查看该订单",0,TYPE_3));
		testItems.add(new QualifiedItems("历史记录", 0,TYPE_2));
		return testItems;
	}

	public static List<QualifiedItems> getOAlist(){
		List<QualifiedItems> testItems = new ArrayList<>();
		testItems.add(new QualifiedItems("评价",R.drawable._benefit_icon_service_valuation, TYPE_1));
		testItems.add(new QualifiedItems("去评价", 0, TYPE_2));
		testItems.add(new QualifiedItems("对我的评价",0,TYPE_2));
		return testItems;
	}


	/**
	 * Unlike getQualifiedlist and getOAlist, every TYPE_1 row here has icon 0, so code that draws
	 * TYPE_1 icons receives 0 as well as real ids.
	 */
	public static List<QualifiedItems> getTest(){
		List<QualifiedItems> testItems = new ArrayList<>();
		testItems.add(new QualifiedItems("活动管理", 0, TYPE_1));
		testItems.add(new QualifiedItems("活动审核", 0, TYPE_2));
		testItems.add(new QualifiedItems("去评价",0,TYPE_1));
		return testItems;
	}
	
}
