/*
 * Wraps a DataBean of four figures in a BaseResponse subtype: two int counts and two double
 * amounts, read through plain getters.
 */
package com.brivitra.benefit.bean.home;

import com.lansaza.mvp.model.BaseResponse;

public class RespResult extends BaseResponse {

	/**
	 * Stays null until setData is called, so callers of getData must allow for null.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean {
		public DataBean() {
		}

		/**
		 * Fields that are never set read as 0 or 0.0.
		 */
		private int peoples;
		private double reward;
		private double treward;
		private int tpeoples;

		public int getPeoples() {
			return peoples;
		}

		public void setPeoples(int peoples) {
			this.peoples = peoples;
		}

		public double getReward() {
			return reward;
		}

		public void setReward(double reward) {
			this.reward = reward;
		}

		public double getTreward() {
			return treward;
		}

		public void setTreward(double treward) {
			this.treward = treward;
		}

		public int getTpeoples() {
			return tpeoples;
		}

		public void setTpeoples(int tpeoples) {
			this.tpeoples = tpeoples;
		}
	}
}
