/*
 * Models a named group with an icon that holds a list of named entries, each with its own icon.
 * getbValetServerList builds one fixed group with two entries.
 */
package com.brivitra.benefit.bean;

import com.brivitra.benefit.R;

import java.util.ArrayList;
import java.util.List;

public class ValetServerBean {
	public String name;
	public int icon;
	public ArrayList<ValetServerItemBean> ValetServerItems;

	/**
	 * Stores the passed list itself rather than a copy, so later changes to that list show through
	 * this group.
	 */
	public ValetServerBean(String name, int icon, ArrayList<ValetServerItemBean> valetServerItems) {
		this.name = name;
		this.icon = icon;
		ValetServerItems = valetServerItems;
	}

	public static List<ValetServerBean> getbValetServerList(){
		List<ValetServerBean> testItems = new ArrayList<>();
		ArrayList<ValetServerItemBean> itemBeans = new ArrayList<>();
		itemBeans.add(new ValetServerItemBean("手机号注册",R.drawable._benefit_icon_shoujizhuce));
		itemBeans.add(new ValetServerItemBean("代客注册记录",R.drawable._benefit_icon_daikezhucejilu));
		testItems.add(new ValetServerBean("代客注册",R.drawable._benefit_icon_daikezhuce,itemBeans));
		return testItems;
	}

	/**
	 * Static nested class, so entries can be created without an enclosing group instance.
	 */
	public static class ValetServerItemBean{
		public String name;
		public int icon;

		public ValetServerItemBean(String name, int icon) {
			this.name = name;
			this.icon = icon;
		}
	}
}
