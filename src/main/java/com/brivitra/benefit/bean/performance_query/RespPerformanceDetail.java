/*
 * Describes one performance record as a BaseResponse subtype. Its DataBean joins goods
 * identifiers, a per-record detail, a summary detail, an account and a list of representatives.
 * Each nested class is static, with private fields and plain accessors. None of them computes or
 * validates anything, so every value reads back exactly as set; references that are never set stay
 * null, and primitives stay 0 or false.
 */
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;

import java.util.List;

public class RespPerformanceDetail extends BaseResponse {

	/**
	 * Null until setData is called; every chain of nested getters starts here.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Every reference field defaults to null, so a missing nested bean or list must be checked
	 * before use.
	 */
	public static class DataBean {

		/**
		 * goodsNumber and goodsOddNumbers are separate strings; no code here links or splits them.
		 */
		private String goodsNumber;
		/**
		 * perDetailBean and sumDetailBean are independent fields, so either, both or neither may
		 * be set.
		 */
		private PerDetailBeanBean perDetailBean;
		private SumDetailBeanBean sumDetailBean;
		private AccountVoBean accountVo;
		private String goodsOddNumbers;
		/**
		 * The getter returns the same list the setter stored, with no copy, so changes a caller
		 * makes show in this bean.
		 */
		private List<RepresentativesVosBean> representativesVos;

		public List<RepresentativesVosBean> getRepresentativesVos() {
			return representativesVos;
		}

		public void setRepresentativesVos(List<RepresentativesVosBean> representativesVos) {
			this.representativesVos = representativesVos;
		}

		public String getGoodsOddNumbers() {
			return goodsOddNumbers;
		}

		public void setGoodsOddNumbers(String goodsOddNumbers) {
			this.goodsOddNumbers = goodsOddNumbers;
		}

		public String getGoodsNumber() {
			return goodsNumber;
		}

		public void setGoodsNumber(String goodsNumber) {
			this.goodsNumber = goodsNumber;
		}

		public PerDetailBeanBean getPerDetailBean() {
			return perDetailBean;
		}

		public void setPerDetailBean(PerDetailBeanBean perDetailBean) {
			this.perDetailBean = perDetailBean;
		}

		public SumDetailBeanBean getSumDetailBean() {
			return sumDetailBean;
		}

		public void setSumDetailBean(SumDetailBeanBean sumDetailBean) {
			this.sumDetailBean = sumDetailBean;
		}

		public AccountVoBean getAccountVo() {
			return accountVo;
		}

		public void setAccountVo(AccountVoBean accountVo) {
			this.accountVo = accountVo;
		}

		/**
		 * Holds the per-record figures; performanceQuantity is a double here, while the summary
		 * bean keeps its quantity as a String.
		 */
		public static class PerDetailBeanBean {

			private String perNumber;
			private String orderTypeName;
			/**
			 * createDate and sumDate are both longs; the bean applies no unit or time zone and
			 * leaves any conversion to whoever displays them.
			 */
			private long createDate;
			private double performanceQuantity;
			/**
			 * isSumType reads this flag; it is not tied to which of perDetailBean or sumDetailBean
			 * is present.
			 */
			private boolean sumType;
			private long sumDate;
			/**
			 * An int with no range check, so negative or zero values pass through unchanged.
			 */
			private int locktime;
			private String ruleName;

			public String getPerNumber() {
				return perNumber;
			}

			public void setPerNumber(String perNumber) {
				this.perNumber = perNumber;
			}

			public String getOrderTypeName() {
				return orderTypeName;
			}

			public void setOrderTypeName(String orderTypeName) {
				this.orderTypeName = orderTypeName;
			}

			public long getCreateDate() {
				return createDate;
			}

			public void setCreateDate(long createDate) {
				this.createDate = createDate;
			}

			public double getPerformanceQuantity() {
				return performanceQuantity;
			}

			public void setPerformanceQuantity(double performanceQuantity) {
				this.performanceQuantity = performanceQuantity;
			}

			public boolean isSumType() {
				return sumType;
			}

			public void setSumType(boolean sumType) {
				this.sumType = sumType;
			}

			public long getSumDate() {
				return sumDate;
			}

			public void setSumDate(long sumDate) {
				this.sumDate = sumDate;
			}

			public int getLocktime() {
				return locktime;
			}

			public void setLocktime(int locktime) {
				this.locktime = locktime;
			}

			public String getRuleName() {
				return ruleName;
			}

			public void setRuleName(String ruleName) {
				this.ruleName = ruleName;
			}
		}

		/**
		 * Summary counterpart to PerDetailBeanBean with its own odd number, order type, date,
		 * quantity and sumType flag; it shares no fields or code with the per-record bean.
		 */
		public static class SumDetailBeanBean {

			private String sumOddNumber;
			private String orderTypeName;
			private long createDate;
			/**
			 * Kept as a String, so any formatting sent with the quantity is kept and not parsed
			 * here.
			 */
			private String performanceQuantity;
			private boolean sumType;

			public String getSumOddNumber() {
				return sumOddNumber;
			}

			public void setSumOddNumber(String sumOddNumber) {
				this.sumOddNumber = sumOddNumber;
			}

			public String getOrderTypeName() {
				return orderTypeName;
			}

			public void setOrderTypeName(String orderTypeName) {
				this.orderTypeName = orderTypeName;
			}

			public long getCreateDate() {
				return createDate;
			}

			public void setCreateDate(long createDate) {
				this.createDate = createDate;
			}

			public String getPerformanceQuantity() {
				return performanceQuantity;
			}

			public void setPerformanceQuantity(String performanceQuantity) {
				this.performanceQuantity = performanceQuantity;
			}

			public boolean isSumType() {
				return sumType;
			}

			public void setSumType(boolean sumType) {
				this.sumType = sumType;
			}
		}

		/**
		 * All account fields are Strings, including upDelegateId and memberLevel, so no ids or
		 * levels are parsed as numbers here.
		 */
		public static class AccountVoBean {

			private String remarkName;
			private String name;
			private String nickName;
			private String avatar;
			private String mobile;
			private String upDelegateId;
			private String roleName;
			private String memberLevel;

			public String getMemberLevel() {
				return memberLevel;
			}

			public void setMemberLevel(String memberLevel) {
				this.memberLevel = memberLevel;
			}

			public String getRoleName() {
				return roleName;
			}

			public void setRoleName(String roleName) {
				this.roleName = roleName;
			}

			public String getRemarkName() {
				return remarkName;
			}

			public void setRemarkName(String remarkName) {
				this.remarkName = remarkName;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getNickName() {
				return nickName;
			}

			public void setNickName(String nickName) {
				this.nickName = nickName;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public String getMobile() {
				return mobile;
			}

			public void setMobile(String mobile) {
				this.mobile = mobile;
			}

			public String getUpDelegateId() {
				return upDelegateId;
			}

			public void setUpDelegateId(String upDelegateId) {
				this.upDelegateId = upDelegateId;
			}
		}

		/**
		 * One entry of representativesVos, with a name, an avatar, a role and an achievement
		 * figure.
		 */
		public static class RepresentativesVosBean {

			private String name;
			private String avatar;
			private String roleName;
			private double perAchievement;

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public String getRoleName() {
				return roleName;
			}

			public void setRoleName(String roleName) {
				this.roleName = roleName;
			}

			public double getPerAchievement() {
				return perAchievement;
			}

			public void setPerAchievement(int perAchievement) {
				this.perAchievement = perAchievement;
			}
		}
	}
}
