/*
 * Extends BaseResponse with one DataBean of performance figures: eleven doubles, an int count and
 * a string rate. The bean only stores values through setters and derives none. Any ratio between
 * fields therefore holds only if the sender supplied consistent numbers.
 */
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;

public class RespPerformance extends BaseResponse {

	/**
	 * Null until setData is called, so callers must check getData before reading its fields.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Static nested, so it can be built without a RespPerformance instance; primitive fields that
	 * are never set read as 0 or 0.0.
	 */
	public static class DataBean {

		private double consumePer;
		private double targetPer;
		private double completionPer;
		/**
		 * Stored as given and not recomputed from completionPer and targetPer. With completionPer
		 * 80 and targetPer 100, the rate is whatever was set, not necessarily 0.8 or 80.
		 */
		private double completionRate;
		private double totalPer;
		private double thawPer;
		private double frozenPer;
		private double ranking;
		private int count;
		private  double conversionRate;
		private double repetitionRate;
		private double coverRate;
		/**
		 * Held as a String while the other rates are doubles, so any parsing is left to the
		 * reader.
		 */
		private String goodReputationRate;

		public double getConsumePer() {
			return consumePer;
		}

		public void setConsumePer(double consumePer) {
			this.consumePer = consumePer;
		}

		public double getTargetPer() {
			return targetPer;
		}

		public void setTargetPer(double targetPer) {
			this.targetPer = targetPer;
		}

		public double getCompletionPer() {
			return completionPer;
		}

		public void setCompletionPer(double completionPer) {
			this.completionPer = completionPer;
		}

		public double getCompletionRate() {
			return completionRate;
		}

		public void setCompletionRate(double completionRate) {
			this.completionRate = completionRate;
		}

		public double getTotalPer() {
			return totalPer;
		}

		public void setTotalPer(double totalPer) {
			this.totalPer = totalPer;
		}

		public double getThawPer() {
			return thawPer;
		}

		public void setThawPer(double thawPer) {
			this.thawPer = thawPer;
		}

		public double getFrozenPer() {
			return frozenPer;
		}

		public void setFrozenPer(double frozenPer) {
			this.frozenPer = frozenPer;
		}

		public double getRanking() {
			return ranking;
		}

		public void setRanking(double ranking) {
			this.ranking = ranking;
		}

		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public  Object getConversionRate() {
			return conversionRate;
		}

		public void setConversionRate(double conversionRate) {
			this.conversionRate = conversionRate;
		}

		public double getRepetitionRate() {
			return repetitionRate;
		}

		public void setRepetitionRate(double repetitionRate) {
			this.repetitionRate = repetitionRate;
		}

		public double getCoverRate() {
			return coverRate;
		}

		public void setCoverRate(double coverRate) {
			this.coverRate = coverRate;
		}

		public String getGoodReputationRate() {
			return goodReputationRate;
		}

		public void setGoodReputationRate(String goodReputationRate) {
			this.goodReputationRate = goodReputationRate;
		}
	}
}
