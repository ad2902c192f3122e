package common.features.searchcomponent;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivibex.poems.productaccess.CFD;

import java.io.Serializable;

/**
 * Only nameOfProductAccess is written to a Parcel. Access, icon and binary flag set in the
 * constructor are lost when the object is passed through an Intent.
 */
public class ProductAccess extends CFD implements Parcelable,Serializable {

    /**
     * Fixed so that serialized copies still load while the class shape stays compatible.
     */
    private static final long serialVersionUID = 1L;

    //name of the product access
    String nameOfProductAccess = null;

    /**
     * Needed by Android to rebuild the object from a Parcel; it must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<ProductAccess> CREATOR = new Creator<ProductAccess>() {
        @Override
        public ProductAccess createFromParcel(Parcel in) {
            return new ProductAccess(in);
        }

        @Override
        public ProductAccess[] newArray(int size) {
            return new ProductAccess[size];
        }
    };

    /**
     * Constructor used to transfer the Product Access Object between activities.
     */
    protected ProductAccess(Parcel in) {
        // Reads the single string written by writeToParcel; the inherited fields keep their
        // defaults.
        nameOfProductAccess = in.readString();
    }

    /**
     * Instantiate object for product access
     *
     * @param productAccess Filter item
     * @param isProdAccess  boolean
     * @param theFilterIcon String
     * @param iBinaryFlag   Integer
     */
    public ProductAccess(String productAccess, Boolean isProdAccess, String theFilterIcon, Integer iBinaryFlag
    ) {
        nameOfProductAccess = productAccess;
        // The inherited setters receive boxed values, which may be null.
        setAccess(isProdAccess);
        setIcon(theFilterIcon);
        setBinaryFlag(iBinaryFlag);
    }

    public String getNameOfProductAccess() {
        return nameOfProductAccess;
    }

    public void setNameOfProductAccess(String nameOfProductAccess) {
        this.nameOfProductAccess = nameOfProductAccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor; a field added here must also be read
        // there.
        dest.writeString(nameOfProductAccess);
    }
}
