/*
 * Holds a page of company staff: two integer counters and a list of CompanyStaff entries. The
 * outer bean implements Serializable, while CompanyStaff implements Parcelable, so a single entry
 * can pass through an Android Parcel by writing it with writeToParcel and rebuilding it through
 * CREATOR. The parcel order is fixed: the protected constructor reads fields in exactly the order
 * writeToParcel writes them, and the two must change together.
 */
package com.renrevik.app.api.model.system;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyStaffBean implements Serializable {
    private int pages;
    private int count;
    /**
     * Starts null until setList is called. The getter returns this same list, so changes made
     * through it affect the bean.
     */
    private ArrayList<CompanyStaff> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<CompanyStaff> getList() {
        return list;
    }

    public void setList(ArrayList<CompanyStaff> list) {
        this.list = list;
    }

    public static class CompanyStaff implements Parcelable {
        private int companyStaffId;
        private String name;
        private String staff_name;
        private String poistion;
        private String contractPhone;
        private int isLogin;
        private String password;
        private String slat;
        private int cid;
        /**
         * Flag that is not written to the parcel. An entry rebuilt from a Parcel always has it
         * false, because the field initializer runs before the constructor body.
         */
        private boolean isSelect = false;

        public CompanyStaff() {
        }


        /**
         * Reads companyStaffId, name, staff_name, poistion, contractPhone, isLogin, password, slat
         * and cid in the same order writeToParcel wrote them. Reading out of order would shift
         * every later value into the wrong field or type.
         */
        protected CompanyStaff(Parcel in) {
            companyStaffId = in.readInt();
            name = in.readString();
            staff_name = in.readString();
            poistion = in.readString();
            contractPhone = in.readString();
            isLogin = in.readInt();
            password = in.readString();
            slat = in.readString();
            cid = in.readInt();
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild entries.
         * createFromParcel delegates to the protected constructor, and newArray only allocates a
         * null-filled array of the given size.
         */
        public static final Creator<CompanyStaff> CREATOR = new Creator<CompanyStaff>() {
            @Override
            public CompanyStaff createFromParcel(Parcel in) {
                return new CompanyStaff(in);
            }

            @Override
            public CompanyStaff[] newArray(int size) {
                return new CompanyStaff[size];
            }
        };

        /**
         * Returns the same shared CREATOR instance on every call.
         */
        public static Creator<CompanyStaff> getCREATOR() {
            return CREATOR;
        }

        public int getCompanyStaffId() {
            return companyStaffId;
        }

        public void setCompanyStaffId(int companyStaffId) {
            this.companyStaffId = companyStaffId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPoistion() {
            return poistion;
        }

        public void setPoistion(String poistion) {
            this.poistion = poistion;
        }

        public String getContractPhone() {
            return contractPhone;
        }

        public void setContractPhone(String contractPhone) {
            this.contractPhone = contractPhone;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getSlat() {
            return slat;
        }

        public void setSlat(String slat) {
            this.slat = slat;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are fine here, because Parcel.writeString records null and readString
            // returns it again. The flags argument is ignored.
            dest.writeInt(companyStaffId);
            dest.writeString(name);
            dest.writeString(staff_name);
            dest.writeString(poistion);
            dest.writeString(contractPhone);
            dest.writeInt(isLogin);
            dest.writeString(password);
            dest.writeString(slat);
            dest.writeInt(cid);
        }
    }
}
