/*
 * Model for the unrealized profit or loss feature; it takes everything from BaseModel and adds no
 * members.
 */
package common.features.portfolio.unrealizedprofilorloss;

import common.features.base.BaseModel;

public class UnrealizedProfitOrLossModel extends BaseModel implements IUnrealizedProfitOrLossModelPresenter {

}
