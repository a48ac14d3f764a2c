/*
 * Extends BaseResponse with a DataBean shaped like the performance detail response, plus a
 * goodsVos list of goods lines. Its nested classes share names with that response's classes but
 * are separate types, and some fields differ in type, so values cannot be passed between the two
 * without conversion. All the classes only store and return values; references that are never set
 * are null, and primitives are 0 or false.
 */
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;

import java.util.List;

public class RespPerformanceState extends BaseResponse {

	/**
	 * Null until setData is called; check it before reaching into the nested beans.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Holds two lists and three nested beans. The getters return the stored references without
	 * copying, so edits a caller makes change this bean's state.
	 */
	public static class DataBean {

		/**
		 * goodsNumber and goodsOddNumbers are plain strings, with no parsing or link between them.
		 */
		private String goodsNumber;
		/**
		 * perDetailBean, sumDetailBean and accountVo default to null and are set independently.
		 */
		private PerDetailBeanBean perDetailBean;
		private SumDetailBeanBean sumDetailBean;
		private AccountVoBean accountVo;
		private String goodsOddNumbers;
		/**
		 * Each GoodsVosBean is one goods line; the list may be null or empty, and nothing here
		 * totals it.
		 */
		private List<GoodsVosBean> goodsVos;
		private List<RepresentativesVosBean> representativesVos;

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

		public List<GoodsVosBean> getGoodsVos() {
			return goodsVos;
		}

		public void setGoodsVos(List<GoodsVosBean> goodsVos) {
			this.goodsVos = goodsVos;
		}

		public List<RepresentativesVosBean> getRepresentativesVos() {
			return representativesVos;
		}

		public void setRepresentativesVos(List<RepresentativesVosBean> representativesVos) {
			this.representativesVos = representativesVos;
		}

		/**
		 * Per-record fields; here performanceQuantity is a String and sumDate a boolean, read
		 * through getSumDate rather than a getter prefixed with "is".
		 */
		public static class PerDetailBeanBean {

			private String perNumber;
			private String orderTypeName;
			private long createDate;
			private String performanceQuantity;
			private boolean sumType;
			private String ruleName;
			private boolean sumDate;
			/**
			 * An int with no bounds check; whatever is set is returned.
			 */
			private int locktime;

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

			public String getRuleName() {
				return ruleName;
			}

			public void setRuleName(String ruleName) {
				this.ruleName = ruleName;
			}

			public boolean getSumDate() {
				return sumDate;
			}

			public void setSumDate(boolean sumDate) {
				this.sumDate = sumDate;
			}

			public int getLocktime() {
				return locktime;
			}

			public void setLocktime(int locktime) {
				this.locktime = locktime;
			}

		}

		/**
		 * Same field set as the detail response's summary bean, but a separate class, so an
		 * instance of one cannot be assigned to the other.
		 */
		public static class SumDetailBeanBean {

			private String sumOddNumber;
			private String orderTypeName;
			private long createDate;
			private String performanceQuantity;
			/**
			 * isSumType returns this flag as set; it does not decide which bean is filled.
			 */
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

		public static class AccountVoBean {

			/**
			 * All account details are Strings, including upDelegateId and memberLevel, so no
			 * numeric parsing happens here.
			 */
			private String remarkName;
			private String name;
			private String nickName;
			private String avatar;
			private String mobile;
			private String upDelegateId;
			private String roleName;

			/**
			 * These accessors come before memberLevel is declared. Field order inside a Java class
			 * does not affect them, so moving the field changes nothing.
			 */
			public String getMemberLevel() {
				return memberLevel;
			}

			public void setMemberLevel(String memberLevel) {
				this.memberLevel = memberLevel;
			}

			private String memberLevel;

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
		 * One goods line, with an int number and a double price stored separately and no total. A
		 * caller that wants a line total multiplies them: number 3 at price 12.5 gives 37.5.
		 */
		public static class GoodsVosBean {

			private String picture;
			private String goodsName;
			private int number;
			private double price;
			/**
			 * goodsDate is a long with no unit applied here; goodsNumbers is a single String, not
			 * a list.
			 */
			private long goodsDate;
			private String goodsNumbers;

			public String getPicture() {
				return picture;
			}

			public void setPicture(String picture) {
				this.picture = picture;
			}

			public String getGoodsName() {
				return goodsName;
			}

			public void setGoodsName(String goodsName) {
				this.goodsName = goodsName;
			}

			public int getNumber() {
				return number;
			}

			public void setNumber(int number) {
				this.number = number;
			}

			public double getPrice() {
				return price;
			}

			public void setPrice(double price) {
				this.price = price;
			}

			public long getGoodsDate() {
				return goodsDate;
			}

			public void setGoodsDate(long goodsDate) {
				this.goodsDate = goodsDate;
			}

			public String getGoodsNumbers() {
				return goodsNumbers;
			}

			public void setGoodsNumbers(String goodsNumbers) {
				this.goodsNumbers = goodsNumbers;
			}
		}

		/**
		 * Adds proportion and nickName to the fields of the detail response's representative bean.
		 * perAchievement and proportion are independent doubles, so nothing makes proportions add
		 * up to any total.
		 */
		public static class RepresentativesVosBean {

			private String name;
			private String roleName;
			private double perAchievement;
			/**
			 * For example, perAchievement 50 with proportion 0.25 is stored as is; the bean never
			 * checks that 50 is a quarter of anything.
			 */
			private double proportion;
			private String avatar;
			private String nickName;

			/**
			 * Explicit no-argument constructor, equivalent to the default one, so the class can
			 * still be built without arguments.
			 */
			public RepresentativesVosBean() {
			}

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

			public String getNickName() {
				return nickName;
			}

			public void setNickName(String nickName) {
				this.nickName = nickName;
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

			public void setPerAchievement(double perAchievement) {
				this.perAchievement = perAchievement;
			}

			public double getProportion() {
				return proportion;
			}

			public void setProportion(double proportion) {
				this.proportion = proportion;
			}
		}
	}
}
