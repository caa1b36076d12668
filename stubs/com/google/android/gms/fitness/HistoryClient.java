// Stand-in for Google Fit's HistoryClient over an in-memory history that a test or the start puts
// readings in (insertData, for a signed-in account); a read answers with the points of the data
// types asked for that start within the time range.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Unlike Google Fit, whose history belongs to each account and which aggregates the points of an
 * aggregate request, this stub keeps one static list for every client and returns the stored
 * points as they are, grouped by their stored set.
 */
public class HistoryClient {
    private static final List<DataSet> HISTORY = new ArrayList<>();
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        if (account != null) {
            synchronized (HISTORY) {
                HISTORY.add(dataSet);
            }
        }
        return Fitness.answer(account, null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> found = new ArrayList<>();
        synchronized (HISTORY) {
            for (DataSet set : HISTORY) {
                if (!asks(request, set.getDataType())) continue;
                DataSet.Builder inRange = DataSet.builder(set.getDataSource());
                for (DataPoint point : set.getDataPoints()) {
                    long start = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (start >= request.getStartTime(TimeUnit.MILLISECONDS) && start < request.getEndTime(TimeUnit.MILLISECONDS)) {
                        inRange.add(point);
                    }
                }
                DataSet points = inRange.build();
                if (!points.getDataPoints().isEmpty()) found.add(points);
            }
        }
        return Fitness.answer(account, new DataReadResponse(found));
    }

    private static boolean asks(DataReadRequest request, DataType type) {
        for (DataType asked : request.getDataTypes()) {
            if (asked.getName().equals(type.getName())) return true;
        }
        return false;
    }
}
