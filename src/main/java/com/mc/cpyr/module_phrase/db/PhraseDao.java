package com.mc.cpyr.module_phrase.db;

import java.util.List;

import lib.app.base.phrase.model.CashItem;
import lib.app.base.phrase.model.CollectInfo;
import lib.app.base.phrase.model.PhraseItem;

/** Reads and writes the phrase game's data. */
public interface PhraseDao {
    /** The tiles, each marked collected when it has an unclaimed collect. */
    List<PhraseItem> getPhraseItems();

    /** The cash-progress cells, each with its progress towards its target. */
    List<CashItem> getCashItems();

    /** Coins collected in all, coins paid out, collects not yet claimed and collects made in all. */
    CollectInfo getCollectInfo();

    /** The first tile not collected in the current round, or null when all are. */
    PhraseItem getGuideItem();

    void insert(PhraseRecord record);

    /** Marks every unclaimed collect as claimed; returns how many were. */
    int claimAll();
}
