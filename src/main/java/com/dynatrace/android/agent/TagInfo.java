/*
 * Builds and parses the tag strings that link a request to the agent, in the underscore-separated
 * layout shown in the class comment. A TagInfo is made either from the calling thread and the next
 * log sequence number, or by parse from a header value. parse only succeeds when the agent id,
 * server id and split id in that value equal those of the given EventData. toString writes the
 * fields back in the same layout, and matches compares that text with a header.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;
import com.dynatrace.android.agent.data.VisitStoreVersion;
import com.dynatrace.android.agent.util.Log;

import java.net.URLConnection;

/**
 * TagInfo represents a parsed or generated tag value of the form
 * MT_3_&lt;id&gt;_&lt;agentId&gt;_&lt;serverId&gt;[-&lt;splitId&gt;]_&lt;value&gt;_&lt;startTime&gt;_&lt;threadId&gt;_&lt;sequenceNo&gt;
 * <p/>
 * The split id is only present with agent splitting.
 */

public class TagInfo {
    private int serverId;
    private EventData agentInfo;
    private String tagValue;
    private long startTime;
    private long threadId;
    private int sequenceNo;

    /**
     * Takes tagValue from Agent.tagValue, the thread id from the calling thread and the sequence
     * number from Log.nextSequenceNumber, so each call uses up one sequence number.
     */
    public TagInfo(long startTime, int serverId, EventData agentInfo) {
        this(serverId, agentInfo, Agent.tagValue, startTime, Thread.currentThread().getId(), Log.nextSequenceNumber());
    }

    /**
     * Returns null for a null connection or when reading the request property throws, as
     * URLConnection does with IllegalStateException once it is connected.
     */
    public static String getTagHeader(URLConnection urlConnection) {
        if (urlConnection == null) return null;
        try {
            return urlConnection.getRequestProperty(TagHeader.getName());
        } catch (Exception e) {
            return null;
        }
    }

    public static TagInfo parse(String tagValue, EventData agentInfo) {
        if (tagValue == null || tagValue.length() < 1) {
            return null;
        }
        // Splitting on "_" must give exactly nine parts, so a custom value that contains an
        // underscore is rejected. Example: "MT_3_1_42_7-2_abc_1000_5_9" gives agent id 42, server
        // id 7 and split id 2, and is accepted only under V2_AGENT_SPLITTING when the EventData
        // holds those same three ids.
        String[] parts = tagValue.split("_");
        if (parts.length != 9) {
            return null;
        }

        try {
            long agentId = Long.valueOf(parts[3]);
            // the agent id, server id and split id of the tag must match the agent
            long serverId;
            int serverIdSplit;
            int underscoreSplitIndex = parts[4].indexOf('-');

            if (underscoreSplitIndex >= 0) {
                // detected - split in servermapping tag, only valid with agent splitting
                if (agentInfo.visitStoreVersion != VisitStoreVersion.V2_AGENT_SPLITTING) return null;
                serverId = Long.valueOf(parts[4].substring(0, underscoreSplitIndex));
                serverIdSplit = Integer.parseInt(parts[4].substring(underscoreSplitIndex + 1));
            } else {
                // no split id, only valid with server splitting
                if (agentInfo.visitStoreVersion != VisitStoreVersion.V1_SERVER_SPLITTING) return null;
                serverId = Long.valueOf(parts[4]);
                // An EventData only matches a tag without a split id if its own splitId is -1.
                serverIdSplit = -1;
            }

            boolean validAgentInfo = (agentInfo.agentId == agentId &&
                    agentInfo.serverId == serverId &&
                    agentInfo.splitId == serverIdSplit);

            if (!validAgentInfo) return null;

            // The third part is passed as the first constructor argument, which fills the serverId
            // field that toString writes right after the prefix; a non-numeric field here throws
            // and the catch returns null.
            int protocolVersion = Integer.valueOf(parts[2]);
            long startTime = Long.valueOf(parts[6]);
            long threadId = Long.valueOf(parts[7]);
            int sequenceNo = Integer.valueOf(parts[8]);
            return new TagInfo(protocolVersion, agentInfo, parts[5], startTime, threadId, sequenceNo);
        } catch (Exception e) {
            // invalid tag header, not parsable
            return null;
        }
    }

    public TagInfo(int serverId, EventData agentInfo, String customInfo, long startTime, long threadId, int sequenceNo) {
        this.serverId = serverId;
        this.agentInfo = agentInfo;
        this.tagValue = customInfo;
        this.startTime = startTime;
        this.threadId = threadId;
        this.sequenceNo = sequenceNo;
    }

    public static String getPrefix() {
        return "MT_3_";
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public int getServerId() {
        return serverId;
    }

    public EventData getAgentInfo() {
        return agentInfo;
    }

    public boolean matches(String tagHeader) {
        if (tagHeader == null) return false;

        return this.toString().equals(tagHeader);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(getPrefix());

        sb.append(serverId);
        sb.append("_");

        sb.append(agentInfo.agentId);
        sb.append("_");
        sb.append(agentInfo.serverId);

        // The "-<splitId>" suffix is written only under V2_AGENT_SPLITTING, the same rule parse
        // uses to accept or reject a split id.
        if (agentInfo.visitStoreVersion == VisitStoreVersion.V2_AGENT_SPLITTING) {
            sb.append("-");
            sb.append(agentInfo.splitId);
        }

        sb.append("_");
        sb.append(tagValue);
        sb.append("_");
        sb.append(startTime);
        sb.append("_");
        sb.append(threadId);
        sb.append("_");
        sb.append(sequenceNo);

        return sb.toString();
    }

}
