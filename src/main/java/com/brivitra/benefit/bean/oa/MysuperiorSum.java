/*
 * Extends BaseResponse with a DataBean holding two int evaluation counts and a separate string
 * total.
 */
package com.brivitra.benefit.bean.oa;

import com.lansaza.mvp.model.BaseResponse;

public class MysuperiorSum extends BaseResponse {

	/**
	 * Null until setData runs; getData returns it unchanged.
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

		private int badEvaluation;
		private int goodEvaluation;
		/**
		 * Kept as text and never computed from the two counts, so nothing ties it to
		 * goodEvaluation plus badEvaluation.
		 */
		private String goodEvaluationSum;

		public String getGoodEvaluationSum() {
			return goodEvaluationSum;
		}

		public void setGoodEvaluationSum(String goodEvaluationSum) {
			this.goodEvaluationSum = goodEvaluationSum;
		}

		public int getBadEvaluation() {
			return badEvaluation;
		}

		public void setBadEvaluation(int badEvaluation) {
			this.badEvaluation = badEvaluation;
		}

		public int getGoodEvaluation() {
			return goodEvaluation;
		}

		public void setGoodEvaluation(int goodEvaluation) {
			this.goodEvaluation = goodEvaluation;
		}
	}
}
