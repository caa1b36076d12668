/*
 * One counted event as public fields; its metadata uses EntryMetadata, the same type that
 * ObjectivePointsEntries uses for pointsEntryMetadatas.
 */
package com.taldeza.va.networking.model.goalandprogress;

import java.util.List;

/**
 * One event that counted towards an objective, with its metadata.
 */
public class GoalProgressAndDetailsOutbound {
    public int id;
    public long partyId;
    public String typeCode;
    public int typeKey;
    public String typeName;
    public String dateLogged;
    public String eventDateTime;
    public String eventSourceCode;
    public int eventSourceKey;
    public String eventSourceName;
    public long reportedBy;
    public List<EntryMetadata> eventMetaDatas;
}
