// Stand-in for the mitavio SDK's TradPlus custom reward adapter (not served): TradPlus creates such
// adapters by class name for its "custom network" waterfall entries. The TradPlus stand-in never
// runs a waterfall, so this is never created and holds nothing; the app subclasses it only to keep
// a class under its own package.
package com.mitavio.sdk.api.tradplusCustom;

public class RewardVAdapter {
}
